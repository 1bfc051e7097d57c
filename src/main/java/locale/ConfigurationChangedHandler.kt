package locale

import android.app.Application
import android.content.res.Configuration

/** Applies the app's locale to the application again after a configuration change. */
class ConfigurationChangedHandler(
    private val manager: LocaleManager,
    private val application: Application,
) : (Configuration) -> Unit {
    override fun invoke(newConfig: Configuration) = manager.onConfigurationChanged(application, newConfig)
}
