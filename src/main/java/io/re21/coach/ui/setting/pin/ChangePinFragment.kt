/*
 * Change-PIN screen. It inflates and keeps the binding, then attaches the view model and the
 * view's lifecycle to it. PIN results are sent to a PinResultHandler, and each of the three error
 * streams goes to its matching text input layout through observeError.
 */
package io.re21.coach.ui.setting.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import changepin.HiltChangePinBase
import changepin.PinResultHandler
import app.events.SingleEventObserver as EventObserver
import app.databinding.ChangePinBinding as ChangePinFragmentBinding
import io.re21.coach.util.autoCleared

class ChangePinFragment : HiltChangePinBase() {

    /**
     * Assigned in onCreateView, before onViewCreated reads it.
     */
    var binding by autoCleared<ChangePinFragmentBinding>()

    val viewModel: ChangePinViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ChangePinFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@ChangePinFragment.viewModel
            // The view's lifecycle, rather than the fragment's, stops layout updates once the view
            // is gone.
            lifecycleOwner = viewLifecycleOwner
        }

        // Results arrive wrapped in Event; SingleEventObserver passes them to a PinResultHandler
        // built for this fragment.
        viewModel.pinResult.observe(viewLifecycleOwner, EventObserver(PinResultHandler(this)))
        // Show each field's validation error on its input layout
        observeError(viewModel.currentPinError, binding.currentPinTextInputLayout)
        observeError(viewModel.newPinError, binding.newPinTextInputLayout)
        observeError(viewModel.confirmNewPinError, binding.confirmNewPinTextInputLayout)
    }
}
