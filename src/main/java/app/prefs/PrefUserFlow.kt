/*
 * Exposes a UserPreferences flow as a nullable PrefUser flow. Collecting it collects upstream
 * through PrefUserCollector, so a null user comes through as null.
 */
package app.prefs

import io.re21.coach.prefs.models.PrefUser
import io.re21.coach.prefs.models.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrefUserFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<PrefUser?> {
    override suspend fun collect(collector: FlowCollector<PrefUser?>) =
        upstream.collect(PrefUserCollector(collector))
}
