package locale

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import localestore.LocalePreferences
import java.util.Locale

/**
 * The app's language: keeps the chosen locale in [store] and applies it to the application, to
 * each activity as it is created and again after a configuration change. One instance, made at
 * start-up and kept in [instance].
 */
class LocaleManager(private val store: LocalePreferences) {
    /** The device's locale, as last reported by the system. */
    @JvmField
    var systemLocale: Locale = Locale.getDefault()

    /** Switches the app to [language] (a language code such as "my" or "en") and applies it to [context]. */
    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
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
    fun applyLocale(context: Context, locale: Locale) {
        updateResourcesLocale(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) {
            updateResourcesLocale(appContext, locale)
        }
    }

    private fun updateResourcesLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        if (ConfigurationCompat.getLocales(resources.configuration)[0] == locale) {
            return
        }
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        @JvmField
        var instance: LocaleManager? = null

        @JvmStatic
        fun getInstance(): LocaleManager =
            instance ?: throw IllegalStateException("LocaleManager is not initialized yet")
    }
}
