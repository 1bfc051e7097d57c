package app.serializers

import kotlinx.serialization.json.Json

/** The JSON format of the preference files: fields added later read as their defaults. */
internal object PreferencesJson {
    val format = Json { ignoreUnknownKeys = true; encodeDefaults = true }
}
