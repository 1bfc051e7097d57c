/*
 * Exposes a UserPreferences flow as a flow of User?, collecting upstream through UserCollector so
 * that each stored user is converted as it is emitted.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.vo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<User?> {
    override suspend fun collect(collector: FlowCollector<User?>) =
        upstream.collect(UserCollector(collector))
}
