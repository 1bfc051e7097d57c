/*
 * Hosts the PIN-entry step of sign-up. It inflates the layout and hands the view model to data
 * binding. One-shot navigation events from the view model are routed to AlriTecActionHandler, and
 * each validation stream is paired with its input layout.
 */
package io.re21.coach.ui.authentication.signup.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import delegates.autoCleared
import app.events.SingleEventObserver
import app.databinding.AlriTecBinding as AlriTecFragmentBinding
import keyboard.hideKeyboard
import alritec.AlriTecActionHandler
import alritec.AlriTecAction as AlriTecNavigationEvent
import alritec.AlriTecFragmentArgs
import alritec.AlriTecFragmentBase

class AlriTecFragment : AlriTecFragmentBase() {

    val viewModel by viewModels<AlriTecViewModel>()

    val args by navArgs<AlriTecFragmentArgs>()

    var binding by autoCleared<AlriTecFragmentBinding>()

    override fun consumesBackPress(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlriTecFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        hideKeyboard()
        // The handler is cast to a plain function type to fit SingleEventObserver, and observation
        // ends with the view's lifecycle.
        viewModel.navigationEvents.observe(viewLifecycleOwner, SingleEventObserver(
            AlriTecActionHandler(this) as (AlriTecNavigationEvent) -> Unit
        ))

        // Each ValidationResult stream goes to bindError together with the input layout that
        // should show it.
        bindError(viewModel.passwordError, binding.alriTecTextInputLayout)
        bindError(viewModel.confirmPasswordError, binding.alriTecConfirmInputLayout)
    }
}
