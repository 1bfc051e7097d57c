package search2;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

import mm.v;

import ym.m_2;

public final class SearchResultsClickAction extends m_2 implements xm.a_2 {
    public final SearchResultListView resultsView;

    public SearchResultsClickAction(SearchResultListView view) {
        super(0);
        resultsView = view;
    }

    /**
     * Calls the view's listener r once if one is set, and does nothing otherwise. Returns v.a
     * either way.
     */
    @Override
    public Object invoke() {
        SearchResultListView.a_2 listener = resultsView.r;
        if (listener != null) {
            listener.a();
        }
        return v.a;
    }
}
