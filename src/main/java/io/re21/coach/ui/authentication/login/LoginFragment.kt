package io.re21.coach.ui.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LoginBinding as LoginFragmentBinding
import app.events.SingleEventObserver
import app.observers.AuthScreenObserver
import app.onboarding.event.CountryPickerTranslator
import app.onboarding.event.HiltBaseFragment
import app.onboarding.event.LoginClickAction
import app.onboarding.event.OnboardingEvent
import kotlin.reflect.KProperty
import io.re21.coach.util.autoCleared

/**
 * The login screen's first step: the phone number (with its country code). Submitting it checks
 * the number with the server; a coach's number goes on to the PIN screen.
 */
class LoginFragment : HiltBaseFragment() {

    var binding: LoginFragmentBinding by autoCleared()

    val viewModel: LoginViewModel by viewModels()

    /** The number as the picker gives it: country code and the typed digits. */
    val fullPhoneNumber: String
        get() = binding.countryCodePicker.fullNumber

    /** The same, under the name the submit action reads it by. */
    fun fullPhoneNumber(): String = fullPhoneNumber

    /** The binding, under the name the submit action reads it by. */
    fun getBinding9(): LoginFragmentBinding = binding

    override fun usesSharedViewModel(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput)
        binding.countryCodePicker.setCustomDialogTextProvider(CountryPickerTranslator(this))
        viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode ?: ""
        binding.countryCodePicker.setOnCountryChangeListener {
            viewModel.countryCode.value = binding.countryCodePicker.selectedCountryCode ?: ""
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.storedUser.observe(viewLifecycleOwner, AuthScreenObserver(this, 9))
        viewModel.loginResult.observe(viewLifecycleOwner, SingleEventObserver<OnboardingEvent> { LoginClickAction(this).invoke(it) })
        observeError(viewModel.phoneValidation, binding.phoneInputLayout)
    }

    companion object {
        /** This screen's delegated properties (the binding, the view model), as the submit action reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(LoginFragment::binding, LoginFragment::viewModel)
    }
}
