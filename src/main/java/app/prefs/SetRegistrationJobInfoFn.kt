/*
 * Holds a job-info payload string and, when invoked, returns the registration preferences copied
 * with that payload set in place.
 */
package app.prefs

import io.re21.coach.prefs.models.UserRegistrationPreferences

class SetRegistrationJobInfoFn(private val jobInfoPayloadString: String) {
  suspend operator fun invoke(preferences: UserRegistrationPreferences): UserRegistrationPreferences {
    return preferences.copy(jobInfoPayloadString = jobInfoPayloadString)
  }
}
