package navigation

import coach.ui.base.AppBarConfigurationHost

/**
 * The onboarding activity's name for [AppBarConfigurationHost].
 */
interface NavConfigHost : AppBarConfigurationHost
