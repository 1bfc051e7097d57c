package signupform

/** What the sign-up form asks for. */
sealed class SignupAction {

    /** The name passed the check; the phone number is checked and an OTP requested. */
    object Submit : SignupAction()
}
