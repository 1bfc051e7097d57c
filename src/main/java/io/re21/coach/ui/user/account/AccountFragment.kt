package io.re21.coach.ui.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import account.nav.AccountFragmentBase
import app.events.SingleEventObserver
import account.nav.AccountActionLambda
import app.databinding.AccountFormBinding as AccountFragmentBinding
import io.re21.coach.util.AutoClearedValue

class AccountFragment: AccountFragmentBase() {
    private val viewModel: AccountViewModel  by viewModels()

    private var binding: AccountFragmentBinding  by AutoClearedValue(this)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AccountFragmentBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Each stored user the shared state emits is shown; loading and failures keep the last one.
        // The user is read from the resource of the shared state.
        sharedViewModel.state.observe(viewLifecycleOwner) { if (it.isSuccess) binding.bindUser(it.data) }
        // Observed with the view lifecycle so results stop reaching this view once it is
        // destroyed.
        viewModel.result.observe(viewLifecycleOwner,
            SingleEventObserver(AccountActionLambda(this)))
    }
}
