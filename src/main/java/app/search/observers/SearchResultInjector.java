package app.search.observers;

import io.re21.coach.features.search.presentation.SearchResultFragment;

/**
 * Injects the dependencies of {@link SearchResultFragment}.
 */
public interface SearchResultInjector {
  /**
   * Supplies the dependencies of the given fragment instance.
   */
  void injectInto(SearchResultFragment fragment);
}
