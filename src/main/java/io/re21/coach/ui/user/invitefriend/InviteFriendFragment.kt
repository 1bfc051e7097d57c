/*
 * Hosts the invite-friend screen: it inflates the data-binding layout, hands the layout this
 * fragment's own view model, and sends each one-time action the view model publishes to an
 * InviteFriendActionHandler built around this fragment.
 */
package io.re21.coach.ui.user.invitefriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.events.SingleEventObserver
import fragmentutils.autoCleared
import invitefriend.InviteFriendActionHandler
import invitefriend.InviteFriendFragmentBase
import app.databinding.InviteFriendBinding as InviteFriendFragmentBinding

class InviteFriendFragment : InviteFriendFragmentBase() {
    override val usesSharedViewModel: Boolean
        get() = false
    private val viewModel by viewModels<InviteFriendViewModel>()

    private var binding by autoCleared<InviteFriendFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InviteFriendFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Data-binding expressions that read LiveData update only when a lifecycle owner is set;
        // the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.result.observe(
            viewLifecycleOwner,
            SingleEventObserver(InviteFriendActionHandler(this))
        )
    }
}
