/*
 * Runs three result-list collectors side by side against the owner's view lifecycle: the submit
 * observer, the scroll-to-top continuation over resultFlow and the result-state handler fed by
 * resultsSource.
 */
package app.search.observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.coach.features.search.presentation.SearchResultFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ResultListLauncher(
    private val owner: Fragment,
    private val minState: Lifecycle.State,
    private val resultFragment: SearchResultFragment,
    private val resultFlow: Flow<*>,
    private val resultsSource: FooterLoadStateAdapter
) {

    // Runs the result list collectors while the view lifecycle is at least minState.
    suspend fun start(){
        // Each time the state reaches minState the block builds new collector objects, and falling
        // below it cancels them.
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            launch { SearchResultsSubmitObserver(resultFragment).observe() }
            launch { ScrollToTopContinuation(resultFlow, resultFragment).continueFlow() }
            launch { ResultStateContinuation(resultFragment, resultsSource).handleResultStates() }
        }
    }
}
