/*
 * Adapts SearchViewModel.loadMore to the list view's a_2 callback. a() cancels the job held in i,
 * reads the current state from d and, only when that state allows it, posts an updated copy and
 * calls g. Equality and hashing go through the function reference, so two adapters over the same
 * view model compare equal.
 */
package search;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadMoreListener implements SearchResultListView.a_2, FunctionAdapter {
  public final SearchViewModel viewModel;

  public LoadMoreListener(SearchViewModel searchViewModel) {
    this.viewModel = searchViewModel;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    // A new reference is built on each call; FunctionReferenceImpl compares its receiver, owner,
    // name and signature, so equals and hashCode agree across calls.
    return new FunctionReferenceImpl(0, viewModel, SearchViewModel.class, "loadMore", "loadMore()V", 0);
  }

  @Override
  public final void a() {
    // Cancel a running search before asking for more results
    Job job = viewModel.i;
    if (job != null) {
      Job.DefaultImpls.cancel$default(job, null, 1, null);
    }

    Object value = viewModel.d.d();
    // checkNotNull throws if d holds no value, so the view model must have set its state before
    // a() is first called.
    Intrinsics.checkNotNull(value);
    SearchViewModel.a_3 currentState = (SearchViewModel.a_3) value;

    // Flag b must be set and flags d and e must both be clear; otherwise the call ends after the
    // cancel.
    if (currentState.b && !currentState.d && !currentState.e) {
      viewModel.d.l(SearchViewModel.a_3.a(currentState, null, false, null, false, true, 15));
      viewModel.g();
    }
  }

  @Override
  public final boolean equals(Object other) {
    // The other object must be both an a_2 and a FunctionAdapter; anything else is unequal.
    return other instanceof SearchResultListView.a_2 && other instanceof FunctionAdapter
        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
        : false;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
}
