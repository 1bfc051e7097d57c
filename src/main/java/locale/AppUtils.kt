package locale

import android.content.Context
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Puts a locale on a context's resources and on the application's, and makes it the default (the part of
 * the merged app/util/AppUtils copy the language start-up calls, under the name it gives it).
 */
class AppUtils {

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
}
