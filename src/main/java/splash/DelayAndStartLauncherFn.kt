/*
 * Decides where the app goes after the splash: it may wait first, then reads login and onboarding
 * state through the fragment's view model. It starts one of three activities and finishes the
 * host. Login is checked first, so a logged-in user reaches the main screen whatever the
 * onboarding flag says.
 */
package splash

import android.content.Intent
import auth.AuthStateFlow
import io.re21.coach.vo.AuthState
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.authentication.welcome.AuthWelcomeActivity
import io.re21.coach.ui.onboarding.language.OnboardingLanguageActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class DelayAndStartLauncherFn(private val fragment: SupportActivity) {
  suspend operator fun invoke() {
    // The delay is on by default; only an explicit false argument skips the 1500 ms wait.
    if (fragment.requireArguments().getBoolean(SupportActivity.ARG_ADD_DELAY, true)) {
      delay(1500)
    }

    val isLoggedIn = fragment.viewModel.userManager
      .let { AuthStateFlow(it, null) }
      .let { runBlocking { it.invoke(this, null) as AuthState } }
      .isLoggedIn

    val isOnboardingCompleted = fragment.viewModel
      .let { IsOnboardingCompletedFn(it) }
      .let { runBlocking { it() } }

    if (isLoggedIn) {
      val context = fragment.requireContext()
      Intent(context, MainActivity::class.java)
        .also { it.putExtra("isFirstTimeUser", false) }
        .let(context::startActivity)
    } else {
      // A user who is not logged in goes to the welcome screen if onboarding is done, otherwise to
      // language selection.
      if (isOnboardingCompleted) {
        val context = fragment.requireContext()
        Intent(context, AuthWelcomeActivity::class.java)
          .let(context::startActivity)
      } else {
        val context = fragment.requireContext()
        Intent(context, OnboardingLanguageActivity::class.java)
          .let(context::startActivity)
      }
    }

    // The host activity is finished only after the next activity has been started.
    fragment.requireActivity().finish()
  }
}
