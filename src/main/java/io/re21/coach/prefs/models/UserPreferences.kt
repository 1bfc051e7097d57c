/*
 * Serializable user settings, defaulting to a logged-out, non-onboarded user with notifications
 * enabled.
 */
package io.re21.coach.prefs.models

import io.re21.coach.vo.AuthState
import kotlinx.serialization.Serializable

/**
 * Fields absent from encoded data decode to these defaults.
 */
@Serializable
data class UserPreferences(
    val isOnboardingCompleted: Boolean = false,
    val user: PrefUser? = null,
    val authState: AuthState = AuthState.LOGGED_OUT,
    val isChatUnlockedUser: Boolean = false,
    val getStreamUserId: String = "",
    val notificationsEnabled: Boolean = true,
)
