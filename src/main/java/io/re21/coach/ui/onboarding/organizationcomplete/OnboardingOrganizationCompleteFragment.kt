/*
 * Shows the organization onboarding completion screen: the fragment inflates its binding, gives
 * the layout the view model and view lifecycle, and sends each FlowActions event from the view
 * model's result to an OnboardingCompleteActionHandler built on this fragment.
 */
package io.re21.coach.ui.onboarding.organizationcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import autoclear.autoCleared
import app.databinding.OnboardingOrganizationCompleteBinding as OnboardingOrganizationCompleteFragmentBinding
import app.events.SingleEventObserver
import app.onboarding.complete.OnboardingCompleteActionHandler
import app.onboarding.complete.FlowActions
import app.onboarding.complete.OnboardingCompleteBaseFragment

class OnboardingOrganizationCompleteFragment : OnboardingCompleteBaseFragment() {

    private val viewModel: OnboardingOrganizationCompleteViewModel by viewModels()

    private var binding by autoCleared<OnboardingOrganizationCompleteFragmentBinding>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here because onViewCreated, which Android calls afterwards,
        // reads it.
        binding = OnboardingOrganizationCompleteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and the
        // cast throws at runtime unless the handler is a (FlowActions) -> Unit.
        viewModel.result.observe(viewLifecycleOwner, SingleEventObserver(OnboardingCompleteActionHandler(this) as (FlowActions) -> Unit))
    }


}
