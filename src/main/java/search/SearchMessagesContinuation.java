/*
 * The continuation object for searchMessages on SearchViewModel. It keeps the view model, the last
 * resume value and a label, and on resume it calls searchMessages again with itself as the
 * continuation.
 */
package search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.getstream.chat.android.ui.search.list.viewmodel.SearchViewModel", f = "SearchViewModel.kt", l = {179}, m = "searchMessages")
public final class SearchMessagesContinuation extends ContinuationImpl {

  public final SearchViewModel viewModel;
  public int label;
  public Object result;

  public SearchMessagesContinuation(
      SearchViewModel viewModel,
      Continuation<? super SearchMessagesContinuation> completion
  ) {
    super((Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object it) {
    result = it;
    // 0x80000000 is the sign bit, so label becomes negative while its low bits are kept.
    label |= 0x80000000;
    // The view model is passed as the first argument because searchMessages is called statically.
    return SearchViewModel.searchMessages(viewModel, null, 0, this);
  }
}
