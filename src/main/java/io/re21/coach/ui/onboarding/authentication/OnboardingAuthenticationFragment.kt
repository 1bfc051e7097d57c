/*
 * Shows the onboarding authentication screen: it inflates its data-binding layout, binds it to an
 * OnboardingAuthenticationViewModel and passes each auth result event to AuthResultHandler. The
 * binding must be assigned in onCreateView before onViewCreated reads it.
 */
package io.re21.coach.ui.onboarding.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import authentication.AuthResultHandler
import authentication.BaseFragment
import app.events.SingleEventObserver
import app.databinding.OnboardingAuthenticationBinding as OnboardingAuthenticationFragmentBinding
import util.autoCleared

class OnboardingAuthenticationFragment : BaseFragment() {

    override fun isNavigationEnabled() = false

    private var binding by autoCleared<OnboardingAuthenticationFragmentBinding>()

    private val viewModel by viewModels<OnboardingAuthenticationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingAuthenticationFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle rather than the fragment's keeps LiveData updates
        // from reaching a view that was destroyed while the fragment lived on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Observing with viewLifecycleOwner means a recreated view registers a fresh observer and
        // the old one is dropped.
        viewModel.authResult.observe(
                viewLifecycleOwner,
                SingleEventObserver(AuthResultHandler(this))
        )
    }
}
