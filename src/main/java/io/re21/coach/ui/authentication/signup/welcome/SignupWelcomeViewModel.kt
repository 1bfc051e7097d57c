package io.re21.coach.ui.authentication.signup.welcome

import androidx.lifecycle.ViewModel

/**
 * The view model of the welcome shown once the account is registered. The screen only greets the
 * new user, whose account reaches it from the sign-up's shared view model.
 */
class SignupWelcomeViewModel : ViewModel()
