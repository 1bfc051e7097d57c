/*
 * Shows the signup OTP entry screen and connects it to SignupOtpViewModel. The navigation
 * arguments copy the token into the view model's phoneNumber and the timeout into durationSeconds
 * before the binding is set. Verify requests and verification outcomes each reach their handler
 * once through SingleEventObserver. Code errors appear on the OTP input layout.
 */
package io.re21.coach.ui.authentication.signup.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.events.SingleEventObserver
import app.signup2.OtpActionHandler
import app.signup2.OtpSendHandler
import app.signup2.SignupOtpFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignupOtpBindingBase as SignupOtpFragmentBinding
import io.re21.coach.util.AutoClearedValue

@AndroidEntryPoint
class SignupOtpFragment : app.signup2.SignupFragment() {
    var binding by AutoClearedValue<SignupOtpFragmentBinding>(this)

    override fun usesSharedViewModel(): Boolean = false

    val viewModel by viewModels<SignupOtpViewModel>()

    val args by navArgs<SignupOtpFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignupOtpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the values come from the current arguments even
        // when the view model survives a rebuild of the view.
        viewModel.phoneNumber = args.token
        viewModel.durationSeconds = args.timeout
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.verify.observe(viewLifecycleOwner, SingleEventObserver(OtpSendHandler(this) as (Unit) -> Unit))
        viewModel.result.observe(viewLifecycleOwner, SingleEventObserver(OtpActionHandler(this) as (app.signup2.SignupOtpAction) -> Unit))
        observeError(viewModel.errors, binding.signupOtpTextInputLayout)
    }

}
