package auth.forgotpassword

/**
 * What the forgotten-PIN phone screen asks for: [Submit] the phone, from its button or the
 * keyboard's action.
 */
sealed class ForgetPasswordAction {
    object Submit : ForgetPasswordAction()
}
