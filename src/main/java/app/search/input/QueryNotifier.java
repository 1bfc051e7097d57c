/*
 * A deferred callback that gives a fixed query string to the search view's listener in r, if one
 * is set, and returns Unit. SearchTextWatcher creates one for each text change and runs it through
 * the Debouncer.
 */
package app.search.input;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.search.SearchInputView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import search.SearchQueryListener;

public final class QueryNotifier extends Lambda implements Function0 {
    public final SearchInputView view;
    public final String query;

    public QueryNotifier(SearchInputView searchInputView, String query) {
        super(0);
        this.view = searchInputView;
        this.query = query;
    }

    @Override
    public Object invoke() {
        SearchInputView.a_2 listener = this.view.r;
        if (listener != null) {
            ((SearchQueryListener) listener).onQuery(this.query);
        }
        return Unit.INSTANCE;
    }
}
