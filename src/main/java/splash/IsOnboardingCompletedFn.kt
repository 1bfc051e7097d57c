/*
 * Reads the first value of the onboarding flag from the view model's preferences and treats null
 * as not completed.
 */
package splash

import io.re21.coach.ui.splash.SplashViewModel
import kotlinx.coroutines.flow.first

class IsOnboardingCompletedFn(private val viewModel: SplashViewModel) {
  suspend operator fun invoke(): Boolean {
    return viewModel.preferences.observeOnboardingCompleted()
      .first()
      ?: false
  }
}
