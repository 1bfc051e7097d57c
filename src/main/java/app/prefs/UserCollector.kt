/*
 * Converts the stored user of each UserPreferences value with toUser before forwarding it; a null
 * user is forwarded as null without conversion.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.vo.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserCollector<T>(
    private val downstream: FlowCollector<User?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(
        (value as UserPreferences).user?.toUser(),
    )
}
