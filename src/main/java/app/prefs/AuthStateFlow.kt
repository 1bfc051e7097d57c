/*
 * Exposes a UserPreferences flow as a flow of AuthState. Each collect call collects upstream
 * afresh through an AuthStateCollector that wraps the caller's collector.
 */
package app.prefs

import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.vo.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) =
        upstream.collect(AuthStateCollector(collector))
}
