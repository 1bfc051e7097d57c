/*
 * Shows the code-entry step of password recovery: it hands the phone and token arguments to
 * ForgetPasswordOtpViewModel and binds that model to the layout. The model posts a navigation
 * event once the typed code reaches four characters, and each such Event goes through
 * SingleEventObserver to an OtpRequestObserver.
 */
package io.re21.coach.ui.authentication.forgetpassword.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import autoclear.autoCleared
import app.events.SingleEventObserver
import app.databinding.ForgetPasswordOtpBinding as ForgetPasswordOtpFragmentBinding
import otpflow.BaseOtpFragment
import otpflow.ForgetPasswordOtpFragmentArgs
import otpflow.OtpObserver
import otpflow.OtpRequestObserver

class ForgetPasswordOtpFragment : BaseOtpFragment() {
    var binding: ForgetPasswordOtpFragmentBinding by autoCleared()
    val viewModel: ForgetPasswordOtpViewModel by viewModels()
    private val args: ForgetPasswordOtpFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgetPasswordOtpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pass the phone from the previous screen to set the email property
        viewModel.email = args.phone
        viewModel.token = args.token
        binding.viewModel = viewModel
        // The view's lifecycle owner is used, not the fragment's, so bound LiveData stops updating
        // when the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observe LiveData from the ViewModel
        viewModel.navigation.observe(viewLifecycleOwner, SingleEventObserver(OtpRequestObserver(this)))
        viewModel.otpResult.observe(viewLifecycleOwner, SingleEventObserver(OtpObserver(this)))
        // Verify-state results are shown as errors on the code field's input layout.
        observeError(
            viewModel.verifyState, binding.signupOtpTextInputLayout
        )
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
