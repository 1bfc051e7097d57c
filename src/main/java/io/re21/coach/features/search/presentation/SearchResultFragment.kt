/*
 * Shows the paged results for the query passed in the navigation arguments. onCreateView inflates
 * the binding. onViewCreated then builds the list adapter with a retry footer and merges the
 * adapter's presentation state with a flag taken from the view model's state. It hands that merged
 * flow to a launcher, binds the view model into the layout and passes the query on.
 */
package io.re21.coach.features.search.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchResultBindingBase as SearchResultFragmentBinding
import app.search.observers.FooterLoadStateAdapter
import app.search.observers.PresentedStateFlow
import app.search.observers.ResetSearchAction
import app.search.observers.ResultListLauncher
import app.search.observers.SearchResultCallbacks
import app.search.observers.SearchResultFlagFlow
import app.search.observers.SearchResultFragmentBase
import app.search.observers.SearchScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import io.re21.coach.util.AutoClearedValue
import io.re21.coach.vo.asRemotePresentationState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultFragment : SearchResultFragmentBase() {

    var binding by AutoClearedValue<SearchResultFragmentBinding>(this)
    var adapter by AutoClearedValue<ClientsAdapter>(this)
    private val navArgs by navArgs<SearchResultFragmentArgs>()
    val viewModel by viewModels<SearchResultViewModel>()

    /** Where the screen reports connection requests. */
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself; binding must be set here since onViewCreated reads it.
        binding = SearchResultFragmentBinding.inflate(inflater, container, false).apply {
            searchButton.setOnClickListener {
                ResetSearchAction(this@SearchResultFragment).invoke()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        adapter = ClientsAdapter(SearchResultCallbacks(this))
        // The retry lambda reads the adapter property only when tapped, so it always retries
        // whichever adapter is current.
        val footerAdapter = FooterLoadStateAdapter { adapter.retry() }

        // Inside run, a bare adapter means the RecyclerView's own property, so the fragment's
        // adapter has to be qualified; the list gets the footer-wrapped adapter, not the plain
        // one.
        binding.resultsList.run {
            adapter = this@SearchResultFragment.adapter.withLoadStateFooter(footerAdapter)
        }

        binding.retryButton.setOnClickListener {
            adapter.retry()
        }

        binding.resultsList.addOnScrollListener(SearchScrollListener(this))
        val presentStateLF = adapter.loadStateFlow.asRemotePresentationState().let(::PresentedStateFlow)
        // distinctUntilChanged keeps state updates that leave the flag unchanged from emitting
        // again.
        val flagFlow = SearchResultFlagFlow(viewModel.state).distinctUntilChanged()
        // combine emits nothing until both flows have emitted, then a new Pair whenever either one
        // changes.
        val resultStates = presentStateLF.combine(flagFlow, ::Pair)

        // Collect only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and starts again on each return to started: the
            // launcher submits the pages, scrolls a new search to its top and shows the load state.
            ResultListLauncher(this@SearchResultFragment, Lifecycle.State.STARTED, this@SearchResultFragment, resultStates, footerAdapter).start()
        }


        binding.run {
            setViewModel(this@SearchResultFragment.viewModel)
            // Using the view lifecycle keeps layout observers from outliving the view.
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.run {
            // Runs on every view creation, such as when coming back from another screen; the view
            // model ignores an unchanged query, so the search is not restarted.
            navArgs.query.let {
                setQuery(it)
            }
        }
    }
}
