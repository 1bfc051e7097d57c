/*
 * Shows the organization and job title onboarding step. The fragment inflates its binding, hands
 * the layout the view model for data binding, and sends each action from organizationResult
 * through SingleEventObserver to OnboardingActionObserver. It also ties each of the four
 * validation results to the input layout that shows its error.
 */
package io.re21.coach.ui.onboarding.organization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import delegates.autoCleared
import app.events.SingleEventObserver
import app.databinding.OnboardingOrganizationBinding as OnboardingOrganizationFragmentBinding
import organizationstep.OnboardingActionObserver
import organizationstep.OnboardingBaseFragment

class OnboardingOrganizationFragment : OnboardingBaseFragment() {

    /**
     * Held through the autoCleared delegate, so the binding is only read between onCreateView and
     * the view's destruction.
     */
    private var binding by autoCleared<OnboardingOrganizationFragmentBinding>()

    /**
     * Scoped to this fragment by viewModels(), so the instance and its running coroutines survive
     * configuration changes.
     */
    private val viewModel: OnboardingOrganizationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingOrganizationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would never push updates to the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // if the fragment lives on, so a recreated view does not get a second observer.
        viewModel.organizationResult.observe(viewLifecycleOwner, SingleEventObserver(OnboardingActionObserver(this)))

        // Each validation LiveData is paired with the layout that shows its error; the dropdown
        // and free-text fields report separately.
        viewModel.organizationOptions.bindError(binding.orgnaizationDropdownInputLayout)
        viewModel.organizationNameResult.bindError(binding.organizationTextInputLayout)
        viewModel.jobTitleOptionsResult.bindError(binding.jobTitleDropdownInputLayout)
        viewModel.jobTitleResult.bindError(binding.jobTitleTextInputLayout)
    }

    /**
     * This step answers false to the base fragment's back-handling query.
     */
    override fun shouldHandleBack(): Boolean {
        return false
    }
}
