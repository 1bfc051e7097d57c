/*
 * Hosts the onboarding navigation graph and handles Up presses, finishing the activity when
 * neither the nav controller nor the default handling can go back. On creation it sets the layout,
 * obtains OnboardingViewModel and observes its app-version result for the activity's lifecycle,
 * passing each value to an AppVersionHandler wrapped in a SingleEventObserver. The same
 * AppBarConfiguration serves Up navigation and NavConfigHost callers.
 */
package io.re21.coach.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.events.SingleEventObserver
import io.re21.coach.R
import navigation.NavConfigHost
import app.main.AppVersionHandler
import onboarding.BaseActivity

class OnboardingActivity : BaseActivity(), NavConfigHost {

    companion object {
        public const val DEFAULT_VALUE = 0
    }

    private val navConfig by lazy {
        AppBarConfiguration(
            emptySet(),
            fallbackOnNavigateUpListener = { false }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Every branch returns true, so Up is always reported handled; the else branch closes the
        // activity when nothing could go up.
        return when {
            NavigationUI.navigateUp(navController, navConfig) -> {
                true
            }
            super.onSupportNavigateUp() -> {
                true
            }
            else -> {
                finish()
                true
            }
        }
    }

    override fun getAppBarConfiguration(): AppBarConfiguration = navConfig

    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_activity)

        viewModel = ViewModelProvider(this).get(OnboardingViewModel::class.java)

        viewModel.appVersionResult.observe(this, SingleEventObserver(AppVersionHandler(this)))
    }
}
