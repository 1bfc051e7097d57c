/*
 * Serializes the token settings for a DataStore as UTF-8 JSON in the shared PreferencesJson
 * format. Malformed content is rethrown as CorruptionException, so DataStore's corruption handling
 * applies.
 */
package app.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import io.re21.coach.prefs.models.TokenPreferences
import kotlinx.serialization.SerializationException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the TokenPreferences file as JSON; a missing file reads as the default value.
 */
object TokenPreferencesSerializer : Serializer<TokenPreferences> {

    /**
     * DataStore returns this value when the file does not exist yet.
     */
    override val defaultValue: TokenPreferences = TokenPreferences.Empty

    override suspend fun readFrom(input: InputStream): TokenPreferences = try {
        PreferencesJson.format.decodeFromString(TokenPreferences.serializer(), input.readBytes().decodeToString())
    } catch (e: SerializationException) {
        // Without a corruption handler on the store, this makes the read fail rather than return
        // defaults.
        throw CorruptionException("Cannot read TokenPreferences", e)
    }

    override suspend fun writeTo(t: TokenPreferences, output: OutputStream) {
        output.write(PreferencesJson.format.encodeToString(TokenPreferences.serializer(), t).encodeToByteArray())
    }
}
