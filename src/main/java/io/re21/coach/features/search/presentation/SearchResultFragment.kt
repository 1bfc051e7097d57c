package io.re21.coach.features.search.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.re21.coach.databinding.SearchResultFragmentBinding
import io.re21.coach.util.AutoClearedValue
import io.re21.coach.vo.asPresentationState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultFragment : Fragment() {

    private var binding by AutoClearedValue<SearchResultFragmentBinding>(this)
    private var adapter by AutoClearedValue<ClientsAdapter>(this)
    private val navArgs by navArgs<SearchResultFragmentArgs>()
    private val viewModel by viewModels<SearchResultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchResultFragmentBinding.inflate(inflater, container, false).apply {
            searchButton.setOnClickListener {
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        adapter = ClientsAdapter(SearchResultCallbacks(this))
        val footerAdapter = FooterLoadStateAdapter { adapter.retry() }

        binding.resultsList.run {
            // Inside run, adapter names the RecyclerView's own property, so the fragment's adapter
            // needs the qualified this; the list gets it wrapped with the load-state footer.
            adapter = this@SearchResultFragment.adapter.withLoadStateFooter(footerAdapter)
        }

        binding.retryButton.setOnClickListener {
            adapter.retry()
        }

        binding.resultsList.addOnScrollListener(SearchScrollListener(this))
        val presentStateLF = adapter.loadStateFlow.asPresentationState().let(::PresentedStateFlow)
        val flagFlow = SearchResultFlagFlow(viewModel.state).distinctUntilChanged()
        // combine waits until both flows have emitted once, then sends a new pair whenever either
        // one changes.
        val resultStates = presentStateLF.combine(flagFlow, ::Pair)

        // Collect only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and starts again on each return to started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultStates.collect(ResultListLauncher(this@SearchResultFragment, footerAdapter))
            }
        }


        binding.run {
            viewModel = this@SearchResultFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.run {
            // This runs on every view creation, but the view model ignores a query equal to the
            // current one, so a recreated view keeps its results.
            navArgs.query.let {
                setQuery(it)
            }
        }
    }
}
