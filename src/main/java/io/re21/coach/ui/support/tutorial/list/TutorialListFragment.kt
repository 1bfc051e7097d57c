/*
 * Shows the tutorial list in a RecyclerView. The view model holds the items as LiveData, and the
 * fragment observes them and hands each list to the adapter's submitList. The binding and the
 * adapter are held through AutoClearedValue delegates. onCreateView must set the binding before
 * onViewCreated reads it.
 */
package io.re21.coach.ui.support.tutorial.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.di.AppExecutors
import app.databinding.TutorialListBinding as TutorialListFragmentBinding
import io.re21.coach.util.AutoClearedValue
import javax.inject.Inject

class TutorialListFragment: BaseFragment() {
	@Inject
	lateinit var appExecutors: AppExecutors

	private val viewModel: TutorialListViewModel by viewModels()

	private var binding: TutorialListFragmentBinding by AutoClearedValue(this)
	private var adapter: TutorialListAdapter by AutoClearedValue(this)

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = TutorialListFragmentBinding.inflate(inflater, container, false).run {
		// The binding is stored before root is returned so that onViewCreated can use it.
		binding = this
		root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewModel = viewModel
		binding.lifecycleOwner = viewLifecycleOwner

		// appExecutors is lateinit, so injection must have run before this line.
		adapter = TutorialListAdapter(
			appExecutors = appExecutors,
			callback = TutorialListAdapter.ViewState(TutorialListFragmentCallback(this))
		)

		binding.list.addItemDecoration(
			DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
		binding.list.adapter = adapter
		// The view model fills items at construction, so the first observation delivers the whole
		// list.
		viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
	}
}
