package io.re21.coach.vo

import kotlinx.serialization.Serializable

/**
 * Whether a user is signed in. The stored preferences name the two settled states LOGGED_IN and
 * LOGGED_OUT; the user manager also reports Authenticating while a sign-in is under way.
 */
@Serializable
enum class AuthState {
    Authenticating,
    Authorized,
    Unauthorized;

    val isLoggedIn: Boolean get() = this == Authorized

    companion object {
        @JvmField
        val LOGGED_IN = Authorized

        @JvmField
        val LOGGED_OUT = Unauthorized
    }
}
