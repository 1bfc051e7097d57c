package io.re21.coach.ui.authentication.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.events.SingleEventObserver
import app.hilt.auth.AuthActionHandler
import app.hilt.auth.AuthWelcomeHiltFragment
import app.hilt.auth.Route
import io.re21.coach.BR
import io.re21.coach.R
import io.re21.coach.util.autoCleared

/**
 * Offers a signed-out user who has been through onboarding the way to sign up or to log in;
 * either opens the authentication screens.
 */
class AuthWelcomeFragment : AuthWelcomeHiltFragment() {

    private var binding by autoCleared<ViewDataBinding>()

    private val viewModel by viewModels<AuthWelcomeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.auth_welcome_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.navigation.observe(viewLifecycleOwner, SingleEventObserver<Route> { AuthActionHandler(this).invoke(it) })
    }

    override fun requiresAuthentication(): Boolean = false
}
