package app.login.pin

/**
 * What the PIN login screen asks for: [Login] once the PIN passed its check, [LoginRequested] from
 * the "forgot PIN" link (the forgot-password graph).
 */
sealed class LoginPinAction {
    object Login : LoginPinAction()
    object LoginRequested : LoginPinAction()
}
