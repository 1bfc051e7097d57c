package otpflow

import app.observers.AuthResultObserver
import app.auth.ForgetPasswordResource
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment

/**
 * Sends a new code to the phone the screen was opened for; the answer's token replaces the old
 * one and the resend countdown starts again.
 */
class OtpObserver(private val fragment: ForgetPasswordOtpFragment) : (OtpUiState) -> Unit {
    override fun invoke(state: OtpUiState) {
        when (state) {
            OtpUiState.Resend -> {
                val viewModel = fragment.viewModel
                val repository = viewModel.authRepository
                ForgetPasswordResource(repository, viewModel.email, repository.appExecutors).result
                    .observe(fragment.viewLifecycleOwner, AuthResultObserver(fragment, 9))
            }
        }
    }
}
