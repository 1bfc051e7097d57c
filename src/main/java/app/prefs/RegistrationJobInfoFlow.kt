/*
 * Maps a UserRegistrationPreferences flow to a flow of its job-info payload strings. Each collect
 * call collects upstream afresh through a RegistrationJobInfoCollector.
 */
package app.prefs

import io.re21.coach.prefs.models.UserRegistrationPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationJobInfoFlow(
    private val upstream: Flow<UserRegistrationPreferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(RegistrationJobInfoCollector(collector))
}
