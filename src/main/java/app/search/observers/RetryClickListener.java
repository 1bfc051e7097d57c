package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;

public final class RetryClickListener implements Re21DropdownInputLoadingStateView.RetryCallback {

    public final SearchFilterFragment fragment;

    public RetryClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Retry reloads by reapplying the current filters; ApplyFilters is a single shared event
     * instance.
     */
    @Override
    public void onRetry() {
        fragment.getViewModel().onEvent(SearchFilterEvent.ApplyFilters.INSTANCE);
    }
}
