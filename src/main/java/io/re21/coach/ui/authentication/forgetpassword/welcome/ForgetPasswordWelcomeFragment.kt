package io.re21.coach.ui.authentication.forgetpassword.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.WelcomeBindingBase as ForgetPasswordWelcomeFragmentBinding
import app.events.SingleEventObserver
import app.forgetpassword.HiltFragmentBase
import app.forgetpassword.LoginNavigationHandler
import app.observers.AuthScreenObserver
import io.re21.coach.ui.authentication.login.LoginViewModel
import io.re21.coach.util.autoCleared

/**
 * Shown once a forgotten PIN was replaced: greets the user, whom the reset signed in, and leads
 * back to the login. Back is blocked, so the reset steps can't be reopened.
 */
class ForgetPasswordWelcomeFragment : HiltFragmentBase() {

    var binding: ForgetPasswordWelcomeFragmentBinding by autoCleared()

    private val viewModel: ForgetPasswordWelcomeViewModel by viewModels()

    /** The authentication screens' view model, which reads the stored user. */
    private val mainViewModel: LoginViewModel by activityViewModels()

    override fun usesSharedViewModel(): Boolean = false

    override fun consumesBackPress(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ForgetPasswordWelcomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        mainViewModel.storedUser.observe(viewLifecycleOwner, AuthScreenObserver(this, 8))
        viewModel.result.observe(viewLifecycleOwner, SingleEventObserver(LoginNavigationHandler(this)))
    }
}
