/*
 * Shows the welcome onboarding screen: the fragment inflates its binding, gives the layout the
 * view model and view lifecycle so bound LiveData updates, and passes each
 * OnboardingWelcomeActions event to a WelcomeActionHandler built on this fragment.
 */
package io.re21.coach.ui.onboarding.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import autoclear.autoCleared
import app.databinding.OnboardingWelcomeBinding as OnboardingWelcomeFragmentBinding
import app.events.SingleEventObserver
import onboarding.HiltOnboardingWelcomeFragment
import onboarding.WelcomeActionHandler
import onboarding.OnboardingWelcomeActions

class OnboradingWelcomeFragment : HiltOnboardingWelcomeFragment() {

    private val viewModel: OnboardingWelcomeViewModel by viewModels()

    private var binding by autoCleared<OnboardingWelcomeFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingWelcomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        // The cast throws at runtime unless the handler is a (OnboardingWelcomeActions) -> Unit,
        // and the observer stops with the view's lifecycle.
        viewModel.result.observe(viewLifecycleOwner, SingleEventObserver(WelcomeActionHandler(this) as (OnboardingWelcomeActions) -> Unit))
    }
}
