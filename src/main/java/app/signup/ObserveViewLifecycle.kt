package app.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeFragment
import io.re21.coach.ui.splash.SplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @property host The fragment whose view lifecycle is observed
 * @property state The lifecycle state at which the block is repeated
 * @property fragment The welcome fragment to leave
 * While the view lifecycle is at least [state], waits briefly, opens the
 * splash screen and finishes the hosting activity.
 */
class ObserveViewLifecycle(
    private val host: Fragment,
    private val state: Lifecycle.State,
    private val fragment: SignupWelcomeFragment,
) {
    suspend operator fun invoke() {
        val lifecycle = host.viewLifecycleOwner.lifecycle
        // Suspends until the view is destroyed; the block restarts whenever the view reaches state
        // again.
        lifecycle.repeatOnLifecycle(
            state
        ) {
            launch {
                // Cancelled if the view drops below state within 400 ms; the splash opens only
                // after an unbroken wait.
                delay(400L)
                with(fragment) {
                    SplashActivity.start(requireContext(), false)
                    requireActivity().finish()
                }
            }
        }
    }
}
