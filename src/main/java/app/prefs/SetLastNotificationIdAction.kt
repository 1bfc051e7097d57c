/*
 * Stores the held id under LAST_NOTIFICATION_ID_KEY in the given MutablePreferences, replacing any
 * earlier value. Nothing is returned; the preferences are changed in place.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import io.re21.coach.prefs.DefaultPreferences

internal class SetLastNotificationIdAction(
    private val lastNotificationId: Int,
) {
    suspend operator fun invoke(mutablePreferences: MutablePreferences) {
        mutablePreferences[DefaultPreferences.Keys.LAST_NOTIFICATION_ID_KEY] = lastNotificationId
    }
}
