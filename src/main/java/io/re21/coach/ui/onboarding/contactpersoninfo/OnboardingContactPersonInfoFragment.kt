/*
 * Shows the onboarding contact-person form: it inflates the binding and connects it to
 * OnboardingContactPersonInfoViewModel. It also routes each save event to the navigation handler
 * and links each of the four error streams to its text input layout through
 * observeValidationResult. All observers use the view lifecycle, so they are registered again
 * whenever the view is recreated.
 */
package io.re21.coach.ui.onboarding.contactpersoninfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import onboarding.contactperson.ContactPersonInfoHiltBase
import onboarding.contactperson.ContactPersonInfoActionHandler as NavigationHandler
import app.events.SingleEventObserver
import app.databinding.ContactPersonInfoBinding as OnboardingContactPersonInfoFragmentBinding
import util.autoCleared

class OnboardingContactPersonInfoFragment : ContactPersonInfoHiltBase() {

    private var binding by autoCleared<OnboardingContactPersonInfoFragmentBinding>()

    private val viewModel by viewModels<OnboardingContactPersonInfoViewModel>()

    override fun isNavigationEnabled() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingContactPersonInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        viewModel.saveResult.observe(
                viewLifecycleOwner, SingleEventObserver(NavigationHandler(this))
        )

        // Each stream must be paired with its own layout; swapping two would show an error under
        // the wrong input.
        observeValidationResult(viewModel.nameError, binding.contactPersonNameTextInputLayout)
        observeValidationResult(viewModel.phoneError, binding.contactPersonPhoneTextInputLayout)
        observeValidationResult(viewModel.emailError, binding.contactPersonEmailTextInputLayout)
        observeValidationResult(viewModel.positionError, binding.contactPersonPositionTextInputLayout)
    }
}
