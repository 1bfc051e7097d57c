/*
 * Shows the support menu as a vertical list with dividers. The layout binding receives this
 * fragment's own SupportViewModel. An adapter built with AppExecutors and a SupportActionHandler
 * receives item clicks. Each list the view model publishes is submitted to that adapter. The
 * binding and adapter are held through autoCleared, so they should be used only while the view
 * exists.
 */
package io.re21.coach.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.di.AppExecutors
import app.databinding.SupportBinding as SupportFragmentBinding
import javax.inject.Inject
import support.SupportActionHandler
import support.SupportFragmentBase
import support.SupportItemAdapter
import util.autoCleared

class SupportFragment : SupportFragmentBase() {

    @Inject
    lateinit var appExecutors: AppExecutors

    private val viewModel by viewModels<SupportViewModel>()
    private var binding by autoCleared<SupportFragmentBinding>()
    private var adapter by autoCleared<SupportItemAdapter>()

    override fun usesSharedViewModel(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // A lifecycle owner lets the layout's data binding observe LiveData. Using the view's
        // owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val actionHandler = SupportActionHandler(this)
        val holder = SupportItemAdapter.ItemClickHolder(actionHandler)
        adapter = SupportItemAdapter(appExecutors, holder)

        val ctx = requireContext()
        binding.list.addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL))
        binding.list.setAdapter(adapter)

        // Observing with viewLifecycleOwner avoids piling up duplicate observers when the
        // fragment's view is recreated.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

}
