/*
 * Shows the forgotten-password phone step and keeps the view model in step with the country code
 * picker. After inflating the binding, it links the picker to the phone field, seeds the view
 * model's country code and updates it on every country change. It pre-fills a number passed in the
 * navigation arguments, then binds the view model to the layout. Result events go to
 * ForgetPasswordActionHandler, and status errors are shown on the phone field's input layout.
 */
package io.re21.coach.ui.authentication.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.events.SingleEventObserver
import auth.forgotpassword.CountryPickerTextProvider
import auth.forgotpassword.ForgetPasswordActionHandler
import auth.forgotpassword.ForgetPasswordFragmentArgs
import auth.forgotpassword.HiltFragmentBase
import app.databinding.ForgetPasswordBinding as ForgetPasswordFragmentBinding
import io.re21.coach.util.AutoClearedValue
import extensions.isNotNullOrEmpty

class ForgetPasswordFragment : HiltFragmentBase() {

    val viewModel by viewModels<ForgetPasswordViewModel>()
    private val navArgs: ForgetPasswordFragmentArgs by navArgs()

    var binding by AutoClearedValue<ForgetPasswordFragmentBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgetPasswordFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.forgetPasswordCountryCodePicker.registerCarrierNumberEditText(
            binding.forgetPasswordPhoneNumberEditText
        )
        binding.forgetPasswordCountryCodePicker.setCustomDialogTextProvider(
            CountryPickerTextProvider(this)
        )

        // The seed is needed because the listener below fires only on later changes; a missing
        // code becomes "", which, like any code other than "95", gives no instruction text.
        viewModel.countryCode.value = binding.forgetPasswordCountryCodePicker.selectedCountryCode ?: ""

        binding.forgetPasswordCountryCodePicker.setOnCountryChangeListener {
            viewModel.countryCode.value = binding.forgetPasswordCountryCodePicker.selectedCountryCode ?: ""
        }

        // The listener is registered first, so a country change caused by the pre-filled number
        // also reaches the view model; an empty argument keeps the picker's current country.
        if (navArgs.fullNumber.isNotNullOrEmpty()) {
            binding.forgetPasswordCountryCodePicker.fullNumber = navArgs.fullNumber
        }

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.result.observe(
            viewLifecycleOwner,
            SingleEventObserver(
                ForgetPasswordActionHandler(
                    this
                )
            )
        )
        observeError(viewModel.status, binding.forgetPasswordPhoneNumerTextInputLayout)
    }
}
