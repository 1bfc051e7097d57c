/*
 * Serializes the user settings for a DataStore as UTF-8 JSON in the shared PreferencesJson format.
 * Malformed content is rethrown as CorruptionException, so DataStore's corruption handling
 * applies.
 */
package app.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import io.re21.coach.prefs.models.UserPreferences
import kotlinx.serialization.SerializationException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the UserPreferences file as JSON; a missing file reads as the default value.
 */
object UserPreferencesSerializer : Serializer<UserPreferences> {

    /**
     * DataStore returns this value when the file does not exist yet.
     */
    override val defaultValue: UserPreferences = UserPreferences()

    override suspend fun readFrom(input: InputStream): UserPreferences = try {
        PreferencesJson.format.decodeFromString(UserPreferences.serializer(), input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        // Without a corruption handler on the store, this makes the read fail rather than return
        // defaults.
        throw CorruptionException("Cannot read UserPreferences", e)
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        output.write(PreferencesJson.format.encodeToString(UserPreferences.serializer(), t).encodeToByteArray())
    }
}
