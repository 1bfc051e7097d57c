/*
 * Converts the stored registration preferences between DataStore's byte streams and the model,
 * going through JSON text in the shared PreferencesJson format in both directions.
 */
package app.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import io.re21.coach.prefs.models.UserRegistrationPreferences
import kotlinx.serialization.SerializationException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the UserRegistrationPreferences file as JSON; a missing file reads as the default value.
 */
object UserRegistrationPreferencesSerializer : Serializer<UserRegistrationPreferences> {

    override val defaultValue: UserRegistrationPreferences = UserRegistrationPreferences()

    override suspend fun readFrom(input: InputStream): UserRegistrationPreferences = try {
        // The whole stream is read into memory and decoded as UTF-8 text before it is parsed.
        PreferencesJson.format.decodeFromString(UserRegistrationPreferences.serializer(), input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        // A parse failure is rethrown as CorruptionException, the type DataStore expects when
        // stored contents can't be read.
        throw CorruptionException("Cannot read UserRegistrationPreferences", e)
    }

    override suspend fun writeTo(t: UserRegistrationPreferences, output: OutputStream) {
        output.write(PreferencesJson.format.encodeToString(UserRegistrationPreferences.serializer(), t).encodeToByteArray())
    }
}
