/*
 * Reacts to edits in the search input. It reports the new query at once to one listener and,
 * through a Debouncer job that each new edit cancels and relaunches, to another. The view's d is
 * called on every edit, before the w check decides whether the query is reported at all.
 */
package app.search.input;

import android.text.Editable;
import android.text.TextWatcher;

import app.debounce.Debouncer;
import app.debounce.DebouncerSubmitContinuation;

import kotlinx.coroutines.Job;

import io.getstream.chat.android.ui.search.SearchInputView;

import java.util.Objects;

import scopes.CoroutineScopes;

import search.SearchQueryListener;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchInputView view;

    public SearchTextWatcher(SearchInputView searchInputView) {
        this.view = searchInputView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        SearchInputView searchInputView = this.view;
        int i = SearchInputView.x;
        searchInputView.d(editable);
        SearchInputView currentView = this.view;
        // While the view's w flag is set, the edit is reported to neither listener.
        if (currentView.w) {
            return;
        }
        String query = SearchInputView.c(currentView);
        // The listener in s gets every query at once, while the listener in r gets it later
        // through QueryNotifier.
        SearchInputView.a_2 listener = this.view.s;
        if (listener != null) {
            ((SearchQueryListener) listener).onQuery(query);
        }
        SearchInputView debouncedView = this.view;
        Debouncer debouncer = debouncedView.u;
        QueryNotifier notifier = new QueryNotifier(debouncedView, query);
        Objects.requireNonNull(debouncer);
        // Cancel the pending submission before scheduling the new one.
        Job job = debouncer.job;
        if (job != null) {
            Job.DefaultImpls.cancel(job, null, 1, null);
        }
        // The launched job is stored on the debouncer so that the next edit can cancel it, leaving
        // only the latest query's submission able to run.
        debouncer.job = CoroutineScopes.launch(debouncer.scope, null, null, new DebouncerSubmitContinuation(debouncer, notifier, null), 3, null);
    }

    /**
     * Only the after-change callback does work; this one and onTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
