package io.re21.coach.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import autoclear.autoCleared
import chip.ChipCheckedListener
import io.re21.coach.R
import app.databinding.ContactsBinding as ContactsFragmentBinding
import app.contacts.BaseContactsFragment
import app.contacts.ContactActionHandler
import app.contacts.ContactsAdapter
import app.contacts.ContactsScrollListener
import app.contacts.ContactsSetupCollector
import io.re21.coach.vo.RemotePresentationState
import io.re21.coach.vo.asRemotePresentationState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ContactsFragment : BaseContactsFragment() {
    var binding by autoCleared<ContactsFragmentBinding>()
    var adapter by autoCleared<ContactsAdapter>()

    val viewModel by viewModels<ContactsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        this.binding = ContactsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Data-bound views observe with the view's lifecycle, so they stop updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.chipGroup.setOnCheckedChangeListener(ChipCheckedListener(this))
        adapter = ContactsAdapter(ContactActionHandler(this))
        binding.contactsList.adapter = adapter
        binding.retryButton.setOnClickListener { adapter.retry() }
        binding.inviteButton.setOnClickListener {
            findNavController().apply {
                // The action is looked up on the current destination, and error throws if it is
                // missing there instead of navigating nowhere.
                navigate(currentDestination?.getAction(R.id.contactsToInviteConnectionFragment)
                        ?.destinationId ?: error("Should not reach here"))
            }
        }
        binding.contactsList.addOnScrollListener(ContactsScrollListener(this))
        // scroll back to the top once the list is shown and the current filter was not scrolled yet
        val notLoading = adapter.loadStateFlow.asRemotePresentationState()
                .map { it == RemotePresentationState.PRESENTED }
        // Only changes of this flag reach combine, not every state update such as a filter change
        // alone.
        val hasNotScrolledForCurrentFilter = viewModel.state
                .map { it.hasNotScrolledForCurrentFilter }
                .distinctUntilChanged()
        val shouldScrollToTop = combine(notLoading, hasNotScrolledForCurrentFilter) { presented, notScrolled ->
            presented && notScrolled
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return, so
            // the list is never scrolled while stopped or after the view is gone. The collector
            // also hands the pages to the adapter and shows the load state.
            ContactsSetupCollector(this@ContactsFragment, Lifecycle.State.STARTED, this@ContactsFragment, shouldScrollToTop).run()
        }
    }
}
