package io.re21.coach.vo

import kotlinx.serialization.Serializable

/**
 * Whether a user is signed in. The stored preferences name the two settled states LOGGED_IN and
 * LOGGED_OUT; the user manager also reports Authenticating while a sign-in is under way. LOGGED_OUT
 * (a guest, or a user who logged out) is not Unauthorized, on which the main screen signs out.
 */
@Serializable
enum class AuthState {
    Authenticating,
    Authorized,
    Unauthorized,
    LoggedOut;

    val isLoggedIn: Boolean get() = this == Authorized

    companion object {
        @JvmField
        val LOGGED_IN = Authorized

        @JvmField
        val LOGGED_OUT = LoggedOut
    }
}
