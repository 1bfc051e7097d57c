package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;

public final class SearchFilterRetryListener
    implements Re21DropdownInputLoadingStateView.RetryCallback {
  public final SearchFilterFragment fragment;

  public SearchFilterRetryListener(SearchFilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRetry() {
    // Retrying from the maximum level list's error state loads that list again.
    fragment.getViewModel().handleEvent(SearchFilterEvent.RetryMaxDflLevels.INSTANCE);
  }
}
