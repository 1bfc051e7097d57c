/*
 * Click action for a search results view that forwards the click to the view's listener if one is
 * set. With no listener it does nothing, and it returns Unit in both cases.
 */
package search2;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SearchResultsClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SearchResultListView resultsView;

    public SearchResultsClickAction(SearchResultListView view) {
        super(0);
        resultsView = view;
    }

    @Override
    public Object invoke() {
        SearchResultListView.a_2 listener = resultsView.r;
        if (listener != null) {
            listener.a();
        }
        return Unit.INSTANCE;
    }
}
