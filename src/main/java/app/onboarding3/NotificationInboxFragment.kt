/*
 * Shows the language-selection screen by inflating its layout binding and attaching an
 * OnboardingLanguageViewModel and the view lifecycle owner. Each state update goes through
 * SingleEventObserver to a LanguageSelectionHandler holding this fragment. onCreateView must set
 * binding before onViewCreated reads it.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.events.SingleEventObserver
import app.util.autoCleared
import app.sync.WorkScheduler
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OnboardingLanguageBinding as OnboardingLanguageFragmentBinding
import io.re21.coach.ui.onboarding.language.OnboardingLanguageViewModel
import javax.inject.Inject

/**
 * Dedicated fragment for choosing the user's language.
 */
@AndroidEntryPoint
class NotificationInboxFragment : HiltOnboardingFragmentBase() {

    /**
     * The setter is private, so only this fragment assigns it, in onCreateView.
     */
    var binding by autoCleared<OnboardingLanguageFragmentBinding>()
        private set

    @Inject
    lateinit var tasks: WorkScheduler

    val viewModel by viewModels<OnboardingLanguageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns binding before returning the root, so onViewCreated can read it.
        return OnboardingLanguageFragmentBinding.inflate(layoutInflater, container, false)
            .let { binding = it; it.root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed with viewLifecycleOwner so delivery is tied to the view, not the fragment; the
        // handler is cast to a function taking OnboardingAction.
        viewModel.state.observe(
            viewLifecycleOwner,
            SingleEventObserver(
                LanguageSelectionHandler(
                    this
                ) as (OnboardingAction) -> Unit
            )
        )
    }

    override fun allowsBack(): Boolean = false

    companion object {
        fun newInstance() = NotificationInboxFragment()
    }
}
