package coach.ui.base

import androidx.navigation.ui.AppBarConfiguration

/**
 * An activity that hosts toolbar fragments and says which destinations are top level.
 * BaseToolbarFragment reads it when it hooks its toolbar to the navigation controller.
 */
interface AppBarConfigurationHost {

    fun getAppBarConfiguration(): AppBarConfiguration
}
