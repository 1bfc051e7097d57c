/*
 * Shows the signup form, links its country code picker to the view model, and passes the form's
 * events to shared handlers. On view creation the picker is tied to the number input. Its current
 * code and each later change go into countryCodeInput, and then the binding gets the view model.
 * Each navigation event goes once to a SignupActionHandler, and username and phone errors appear
 * on their input layouts. sendOtp pre-verifies the picker's full number and passes the result to a
 * ResultSwitchObserver.
 */
package io.re21.coach.ui.authentication.signup.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.events.SingleEventObserver
import app.observers.ResultSwitchObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignupFormBinding as SignupFormFragmentBinding
import io.re21.coach.util.AutoClearedValue
import signupform.BaseSignupFormFragment
import signupform.CountryPickerTexts
import signupform.SignupActionHandler

@AndroidEntryPoint
class SignupFormFragment : BaseSignupFormFragment() {
    var binding by AutoClearedValue<SignupFormFragmentBinding>(this)

    override fun usesSharedViewModel(): Boolean {
        return false
    }

    val viewModel by viewModels<SignupFormViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignupFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.emailInput)
        binding.countryCodePicker.setCustomDialogTextProvider(CountryPickerTexts(this))
        // The code is set before any change event so that countryCodeInput already holds a value
        // on first display. A missing code becomes an empty string.
        viewModel.countryCodeInput.value = binding.countryCodePicker.selectedCountryCode ?: ""
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.countryCodeInput.value = binding.countryCodePicker.selectedCountryCode
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.navigation.observe(viewLifecycleOwner, SingleEventObserver(SignupActionHandler(this) as (signupform.SignupAction) -> Unit))
        observeError(viewModel.usernameError, binding.signupNameTextInputLayout)
        observeError(viewModel.phoneError, binding.signupPhoneTextInputLayout)
    }

    val fullPhoneNumber: String
        get() = binding.countryCodePicker.fullNumber

    fun sendOtp() {
        // The request uses the picker's full number, so it needs a live binding. The returned
        // LiveData is observed for the lifetime of the view.
        viewModel.preVerifyPhone(fullPhoneNumber).observe(viewLifecycleOwner, ResultSwitchObserver(this, 10))
    }

}
