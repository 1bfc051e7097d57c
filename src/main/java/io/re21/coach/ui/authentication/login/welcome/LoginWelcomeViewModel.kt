/*
 * An empty view model that the welcome layout is bound to.
 */
package io.re21.coach.ui.authentication.login.welcome

import androidx.lifecycle.ViewModel

class LoginWelcomeViewModel : ViewModel()
