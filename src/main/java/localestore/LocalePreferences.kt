package localestore

import android.content.Context
import java.util.Locale

/**
 * Where the app's chosen locale is kept (its own shared preferences), and whether the app follows
 * the device's locale instead. Before anything was stored, [defaultLocale] is the locale and the
 * device's locale is followed.
 */
class LocalePreferences @JvmOverloads constructor(
    context: Context,
    private val defaultLocale: Locale,
    preferenceName: String = PREFERENCE_NAME,
) {
    private val prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    /**
     * The form the language start-up calls from Java, with Kotlin's default-argument mask: bit 4 takes the
     * default preference name.
     */
    constructor(context: Context, defaultLocale: Locale, preferenceName: String?, mask: Int) :
        this(context, defaultLocale, if (mask and 4 != 0 || preferenceName == null) PREFERENCE_NAME else preferenceName)

    /** The locale shown: the chosen one, else [defaultLocale]. */
    fun current(): Locale = getLocale()

    fun getLocale(): Locale =
        prefs.getString(KEY_LANGUAGE_TAG, null)?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    fun setLocale(locale: Locale) {
        prefs.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply()
    }

    fun isFollowingSystemLocale(): Boolean = prefs.getBoolean(KEY_FOLLOW_SYSTEM, true)

    fun setFollowingSystemLocale(value: Boolean) {
        prefs.edit().putBoolean(KEY_FOLLOW_SYSTEM, value).apply()
    }

    private companion object {
        const val PREFERENCE_NAME = "locale_preferences"
        const val KEY_LANGUAGE_TAG = "language_tag"
        const val KEY_FOLLOW_SYSTEM = "follow_system_locale"
    }
}
