package base

import androidx.navigation.ui.AppBarConfiguration

/**
 * The main activity's form of coach.ui.base.AppBarConfigurationHost: the same configuration as a
 * property. It can't extend that interface, since both declare getAppBarConfiguration() on the JVM.
 */
interface AppBarConfigurationProvider {

    val appBarConfiguration: AppBarConfiguration
}
