/*
 * Shows the new-PIN step of password recovery. It binds ForgetPasswordPinViewModel to the layout,
 * gives the model the reset token from the navigation arguments and hides the keyboard. It routes
 * the model's reset result to ForgetPasswordPinActionHandler and shows each field's validation
 * result on that field's own input layout.
 */
package io.re21.coach.ui.authentication.forgetpassword.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import autoclear.autoCleared
import app.events.SingleEventObserver
import app.databinding.ForgetPasswordPinBinding as ForgetPasswordPinFragmentBinding
import keyboard.FragmentUtils
import ui.forgetpassword.pin.ForgetPasswordPinActionHandler
import ui.forgetpassword.pin.ForgetPasswordPinFragmentArgs
import ui.forgetpassword.pin.ForgetPasswordPinHiltBase

class ForgetPasswordPinFragment : ForgetPasswordPinHiltBase() {
    override fun shouldShowToolbar() = false

    var binding: ForgetPasswordPinFragmentBinding by autoCleared()

    val viewModel: ForgetPasswordPinViewModel by viewModels()

    private val args: ForgetPasswordPinFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgetPasswordPinFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assign viewModel to the binding
        binding.viewModel = viewModel

        binding.lifecycleOwner = viewLifecycleOwner

        // The generated password from the previous step becomes the model's reset token, which is
        // empty until this line runs.
        viewModel.resetToken = args.generatedPassword
        FragmentUtils.hideKeyboard(this)

        // resetResult is posted only when validatePasswords passes every check, and each Event
        // goes through SingleEventObserver to the action handler.
        viewModel.resetResult.observe(viewLifecycleOwner, SingleEventObserver(ForgetPasswordPinActionHandler(this)))
        observeError(
            viewModel.passwordError, binding.forgetPasswordPinTextInputLayout
        )

        // The confirmation field has its own error stream; on a mismatch validatePasswords sets an
        // error on both fields, so both layouts show it.
        observeError(
            viewModel.confirmError, binding.forgetPasswordPinConfirmInputLayout
        )
    }
}
