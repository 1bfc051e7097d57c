/*
 * Component contract that fills the injected members of a SearchFilterFragment.
 */
package app.search.observers;

import io.re21.coach.features.search.presentation.SearchFilterFragment;

public interface SearchFilterFragmentInjector {
  void inject(SearchFilterFragment fragment);
}
