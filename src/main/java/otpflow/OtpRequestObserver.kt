package otpflow

import app.auth.ResetPasswordResource
import app.observers.AuthResultObserver
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment

/**
 * Checks the typed code once it is complete: the server answers with the user and a generated
 * PIN, which the next screen replaces with the user's new one.
 */
class OtpRequestObserver(private val fragment: ForgetPasswordOtpFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val viewModel = fragment.viewModel
        val repository = viewModel.authRepository
        val code = viewModel.timerTextObserverSource.value.orEmpty()
        ResetPasswordResource(repository, viewModel.token, code, repository.appExecutors).result
            .observe(fragment.viewLifecycleOwner, AuthResultObserver(fragment, 6))
    }
}
