package app.signup2

/** What the sign-up OTP screen asks for. */
sealed class SignupOtpAction {

    /** Send a new code. */
    object Resend : SignupOtpAction()
}
