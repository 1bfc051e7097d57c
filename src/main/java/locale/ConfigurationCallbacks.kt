package locale

import android.content.ComponentCallbacks
import android.content.res.Configuration

/** Component callbacks that hand each new configuration to [onChanged]. */
class ConfigurationCallbacks(private val onChanged: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = onChanged(newConfig)
    override fun onLowMemory() {}
}
