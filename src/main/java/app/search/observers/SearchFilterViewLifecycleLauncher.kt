/*
 * Starts every search-filter UI observer under the fragment's view lifecycle, so they run only
 * while the view is at least minState and are cancelled and restarted as it drops below and
 * returns. launchAll must be called once a view exists, since reading viewLifecycleOwner without
 * one throws. Each observer is a separate child coroutine, so one suspending does not hold up the
 * others.
 */
package app.search.observers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchFilterViewLifecycleLauncher(
    private val host: Fragment,
    private val minState: Lifecycle.State,
    private val searchFragment: SearchFilterFragment
) {
    fun launchAll() {
        host.viewLifecycleOwner.lifecycleScope.launch {
            host.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
                launch {
                    with(searchFragment.viewModel) {
                        uiState.map { it.searchByKeywordEnabled }.distinctUntilChanged().collect {
                            with(searchFragment.binding) {
                                // Writes isChecked only when it differs, so the switch is not
                                // re-set to its own value on each emission.
                                if (sksSearchByGroup.isChecked != it) {
                                    sksSearchByGroup.isChecked = it
                                }

                                // GONE rather than INVISIBLE, so the keyword field takes no space
                                // while disabled.
                                keywordTextInputLayout.visibility = if (it) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

                // Each SearchFilterObservers factory returns a suspend block for the fragment,
                // launched here as its own child of the repeating scope.
                launch(block = SearchFilterObservers.dropdown(searchFragment))

                launch(block = SearchFilterObservers.minMaxVisibility(searchFragment))

                launch(block = SearchFilterObservers.onFilterQuery(searchFragment))

                launch(block = SearchFilterObservers.onFilterItemSelected(searchFragment))

                launch(block = SearchFilterObservers.townships(searchFragment))

                launch(block = SearchFilterObservers.resourceLevels(searchFragment))

                launch(block = SearchFilterObservers.altResourceLevels(searchFragment))

                launch(block = SearchFilterObservers.state(searchFragment))

                launch(block = SearchFilterObservers.township(searchFragment))

                launch(block = SearchFilterObservers.dflLevel(searchFragment))

                launch(block = SearchFilterObservers.secondDflLevel(searchFragment))

                launch(block = SearchFilterObservers.query(searchFragment))
            }
        }
    }
}
