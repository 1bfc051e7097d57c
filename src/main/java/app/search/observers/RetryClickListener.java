/*
 * Callback of the dropdown's loading-state view that sends the singleton RetryMinDflLevels event
 * to the fragment's view model whenever a retry is requested.
 */
package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;

public final class RetryClickListener implements Re21DropdownInputLoadingStateView.RetryCallback {

    public final SearchFilterFragment fragment;

    public RetryClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Retry loads the minimum level list again.
     */
    @Override
    public void onRetry() {
        fragment.getViewModel().onEvent(SearchFilterEvent.RetryMinDflLevels.INSTANCE);
    }
}
