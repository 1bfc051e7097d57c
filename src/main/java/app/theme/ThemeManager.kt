package app.theme

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Holds the locale the app shows and applies it to a context's resources (and as the default
 * locale), so what is inflated or formatted afterwards uses the chosen language. One instance per
 * process.
 */
class ThemeManager private constructor() {

    /** The locale last applied; the device's until one is chosen. */
    val themeConfig = ThemeConfig(Locale.getDefault())

    fun applyLocale(context: Context, locale: Locale) {
        themeConfig.locale = locale
        Locale.setDefault(locale)
        update(context.resources, locale)
        val application = context.applicationContext
        if (application != null && application !== context) {
            update(application.resources, locale)
        }
    }

    /** Applies [locale] again, e.g. after a WebView has put the resources back to the device's. */
    fun applyTheme(context: Context, locale: Locale) = applyLocale(context, locale)

    /** Applies the language with the given code ("en", "my"). */
    fun applyLanguage(context: Context, languageCode: String) = applyLocale(context, Locale(languageCode))

    @Suppress("DEPRECATION")
    private fun update(resources: Resources, locale: Locale) {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    class ThemeConfig(@Volatile var locale: Locale) {
        fun current(): Locale = locale
    }

    companion object {
        private val shared by lazy { ThemeManager() }

        /** The companion itself, under the name Java callers read it by. */
        @JvmField
        val factory: Companion = this

        @JvmStatic
        fun getInstance(): ThemeManager = shared

        @JvmStatic
        fun get(): ThemeManager = shared
    }
}
