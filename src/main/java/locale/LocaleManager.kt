package locale

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import localestore.LocalePreferences
import java.util.Locale

/**
 * The app's language: keeps the chosen locale in [store] and applies it (through [updater]) to the
 * application, to each activity as it is created and again after a configuration change. One instance,
 * made at start-up (LanguageInitializer) and kept in [instance]. The web view and the NRC division names
 * read the current locale through [themeConfig].
 */
class LocaleManager(private val store: LocalePreferences, private val updater: AppUtils = AppUtils()) {

    /** The form LanguageInitializer builds it in (the third argument is unused). */
    constructor(store: LocalePreferences, updater: AppUtils, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(store, updater)

    /** The device's locale, as last reported by the system. */
    @JvmField
    var systemLocale: Locale = Locale.getDefault()

    /** Where the chosen locale is kept; current() is the locale shown. */
    val themeConfig: LocalePreferences get() = store

    /** Switches the app to [language] (a language code such as "my" or "en") and applies it to [context]. */
    fun setLocale(context: Context, language: String) = setLocale(context, Locale(language))

    /** Switches the app to [locale], keeps it for later starts and applies it to [context]. */
    fun setLocale(context: Context, locale: Locale) {
        store.setFollowingSystemLocale(false)
        store.setLocale(locale)
        applyLocale(context, locale)
    }

    fun getLocale(): Locale = store.getLocale()

    /** A new activity gets the chosen locale before it inflates anything. */
    fun onActivityCreated(activity: Activity) {
        applyLocale(activity, store.getLocale())
    }

    /** The system replaced the configuration (and with it the locale): the chosen one is applied again. */
    fun onConfigurationChanged(context: Context, newConfig: Configuration) {
        systemLocale = ConfigurationCompat.getLocales(newConfig)[0] ?: systemLocale
        if (store.isFollowingSystemLocale()) {
            store.setLocale(systemLocale)
        }
        applyLocale(context, store.getLocale())
    }

    /** Makes [locale] the default and the locale of [context]'s resources and of the application's. */
    fun applyLocale(context: Context, locale: Locale) = updater.applyLocale(context, locale)

    /** Applies [locale] again, e.g. after a WebView has put the resources back to the device's. */
    fun applyTheme(context: Context, locale: Locale) = applyLocale(context, locale)

    companion object {
        @JvmField
        var instance: LocaleManager? = null

        @JvmStatic
        fun getInstance(): LocaleManager =
            instance ?: throw IllegalStateException("LocaleManager is not initialized yet")

        @JvmStatic
        fun get(): LocaleManager = getInstance()

        /**
         * setLocale(context, language, country, variant) in the form Kotlin's default arguments take from
         * Java: [mask] bit 4 leaves the country out, bit 8 the variant.
         */
        @JvmStatic
        fun setLocaleWithDefaults(manager: LocaleManager, context: Context, language: String,
                                  country: String?, variant: String?, mask: Int) {
            val locale = Locale(language, if (mask and 4 != 0) "" else country ?: "", if (mask and 8 != 0) "" else variant ?: "")
            manager.setLocale(context, locale)
        }
    }
}
