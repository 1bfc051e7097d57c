/*
 * Reads the logged-in user from the preference store by blocking on its suspend call.
 * requireLoggedInUser builds on that lookup and turns a missing user into an error.
 */
package io.re21.coach.vo

import app.events.CrashlyticsLogger

import app.prefs.PreferencesStore

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class UserHelper(
    private val logger: CrashlyticsLogger,
    private val preferences: PreferencesStore,
) {

    fun requireLoggedInUser(): User =
        fetchLoggedInUser() ?: let {
            Timber.e("LoggedIn user not found!")
            // Thrown with no message after logging, so callers must only use this once a user is
            // stored.
            throw IllegalStateException()
        }

    fun fetchLoggedInUser(): User? =
        runBlocking {
            preferences.getCurrentUser()
        }

    /** The same as fetchLoggedInUser, as the Java resources call it. */
    fun getCurrentUser(): User? = fetchLoggedInUser()
}
