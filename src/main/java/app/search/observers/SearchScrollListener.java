/*
 * On each vertical scroll of the results list, sets the third field of the view model's query
 * state to false, keeping the other fields as they are.
 */
package app.search.observers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.features.search.presentation.SearchResultFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
  public final SearchResultFragment fragment;

  public SearchScrollListener(final SearchResultFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
    // dy is 0 for horizontal-only scrolls and for the call RecyclerView makes after a layout, so
    // those leave the state alone.
    if (dy != 0) {
      final MutableStateFlow<SearchUiState> queryState = fragment.getViewModel().getQueryState();
      // Retry until the state is replaced without a concurrent change in between.
      SearchUiState uiState;
      // copy$default with mask 3 keeps the first two fields from the current value and sets only
      // the third to false.
      do {
        uiState = queryState.getValue();
      } while (!queryState.compareAndSet(uiState, SearchUiState.copy$default(uiState, null, null, false, 3)));
    }
  }
}
