package onboarding

import io.re21.coach.ui.onboarding.welcome.OnboardingWelcomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the welcome screen's button runs in the view model's scope as the sign-up opens: it records
 * that this device has been through onboarding, so a later start offers sign-up or login instead
 * of the first-run screens.
 */
class WelcomeContinuation(
    private val viewModel: OnboardingWelcomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.setOnboardingCompleted(true)
    }
}
