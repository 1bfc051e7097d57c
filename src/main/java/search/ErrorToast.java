/*
 * A callback that shows a short toast with the search-results error text, using the result list
 * view's context. It takes a Unit argument and returns Unit.
 */
package search;

import android.widget.Toast;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.jvm.internal.Lambda;

public final class ErrorToast extends Lambda implements Function1 {
  public final SearchResultListView view;

  public Object invoke(Object p1) {
    // The Unit argument carries no data and is only checked for null.
    Intrinsics.checkNotNullParameter((Unit) p1, "it");
    Toast.makeText(view.getContext(), io.re21.coach.R.string.stream_ui_search_results_error, Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }

  public ErrorToast(SearchResultListView searchResultListView) {
    // The arity of 1 matches Function1.
    super(1);
    this.view = searchResultListView;
  }
}
