package io.re21.coach.ui.authentication.signup.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.SignupWelcomeBinding
import app.signup.HiltSignupWelcomeFragment
import app.signup.ObserveViewLifecycle
import io.re21.coach.R
import io.re21.coach.ui.authentication.signup.SignupViewModel
import io.re21.coach.util.autoCleared
import io.re21.coach.vo.Resource
import io.re21.coach.vo.User
import kotlinx.coroutines.launch

/**
 * Greets the user whose account was just registered, then leaves the sign-up: after a short pause
 * the splash screen starts, which opens the app for the signed-in user.
 */
class SignupWelcomeFragment : HiltSignupWelcomeFragment() {

    var binding by autoCleared<SignupWelcomeBinding>()

    val viewModel by viewModels<SignupWelcomeViewModel>()

    /** The sign-up's shared view model; the address step posts the registration result to it. */
    private val signupViewModel by activityViewModels<SignupViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.signup_welcome_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        signupViewModel.events.observe(viewLifecycleOwner) { event ->
            val registration = event?.content as? Resource<*>
            if (registration != null) {
                binding.setUser(registration.data as User?)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveViewLifecycle(this@SignupWelcomeFragment, Lifecycle.State.STARTED, this@SignupWelcomeFragment)()
        }
    }

    override fun requiresAuthentication(): Boolean = false

    /** The account exists now; going back into the sign-up steps makes no sense. */
    override fun consumesBackPress(): Boolean = false
}
