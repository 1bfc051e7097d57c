/*
 * Shows the welcome screen after sign-in. The signed-in user comes from the activity-scoped
 * LoginViewModel and is pushed into the binding while the view is started. A navigation event from
 * that same view model replaces the whole task with MainActivity, and back presses are consumed
 * for as long as the fragment exists.
 */
package io.re21.coach.ui.authentication.login.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import delegates.autoCleared
import app.databinding.LoginWelcomeBinding2 as LoginWelcomeFragmentBinding
import kotlinx.coroutines.launch
import android.content.Intent
import androidx.fragment.app.activityViewModels
import app.events.Event
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.login.LoginViewModel
import login.HiltLoginWelcomeFragment

class LoginWelcomeFragment : HiltLoginWelcomeFragment() {

    private val viewModel: LoginWelcomeViewModel by viewModels()

    private var binding: LoginWelcomeFragmentBinding by autoCleared()

    override val usesSharedViewModel = false

    /** The authentication screens' view model: the signed-in user and when to move on. */
    private val mainViewModel: LoginViewModel by activityViewModels()

    /** Leaves the authentication screens for the main screen, once. */
    private fun handleNavigation(event: Event<Unit>) {
        // LiveData redelivers its last value to each new observer, for example after the view is
        // recreated. Marking the event as handled before acting on it means MainActivity is
        // started only once per event.
        if (event.hasBeenHandled) return
        event.hasBeenHandled = true
        // CLEAR_TASK together with NEW_TASK removes the authentication activities from the task,
        // so pressing back in MainActivity cannot return to login.
        startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are swallowed on this screen.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { }
        }

        // The callback is registered in onCreate with the fragment as its lifecycle owner. It
        // therefore blocks back for the fragment's whole life, not just its view's, and is removed
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginWelcomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        mainViewModel.navigationEvent.observe(viewLifecycleOwner, Observer(this::handleNavigation))

        // Runs while the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so the binding is only written while the view exists and is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.user.collect { binding.setUser(it) }
            }
        }
    }
}
