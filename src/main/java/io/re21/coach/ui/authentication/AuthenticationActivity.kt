/*
 * Hosts the authentication navigation graph and picks which part of it opens first from an intent
 * extra. Callers build the launch intent through createIntent or start, which store the enum
 * constant's name; onCreate reads that name back, maps it to a destination id and makes it the
 * inflated graph's start before attaching the graph. Up navigation goes through one lazily built
 * AppBarConfiguration, and when the graph has nothing left to pop the activity finishes itself.
 */
package io.re21.coach.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import auth.ui.AuthenticationBaseActivity
import coach.ui.base.AppBarConfigurationHost
import io.re21.coach.R

class AuthenticationActivity : AuthenticationBaseActivity(),
    AppBarConfigurationHost {

    /**
     * The intent carries the constant's name rather than the id, so the name is the value that
     * must survive; for example "SIGNUP" resolves to R.id.auth_signup_nav_graph.
     */
    enum class StartDestination(@IdRes val destinationId: Int) {
        LOGIN(R.id.auth_login_nav_graph),
        SIGNUP(R.id.auth_signup_nav_graph)
    }

    companion object {
        private const val EXTRA_START_DESTINATION_ID = "extra.START_DESTINATION_ID"

        fun createIntent(context: Context, startDestination: StartDestination): Intent {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(EXTRA_START_DESTINATION_ID, startDestination.name)
            return intent
        }

        fun start(context: Context, startDestination: StartDestination) {
            context.startActivity(createIntent(context, startDestination))
        }
    }

    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.authentication_nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Up is hidden on organizationFragment and loginFragment, and the fallback returning false
     * makes navigateUp report failure there, which onSupportNavigateUp turns into finish().
     */
    private val navConfig by lazy {
        AppBarConfiguration(
            setOf(R.id.organizationFragment, R.id.loginFragment),
            fallbackOnNavigateUpListener = { false }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.authentication_activity)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.authentication_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph is inflated by hand so its start destination can be replaced before setGraph
        // navigates to it.
        val graph = navController.navInflater.inflate(R.navigation.auth_nav_graph)

        // Launching without createIntent leaves no extra and fails here.
        val extra = intent.getStringExtra(EXTRA_START_DESTINATION_ID)
            ?: throw IllegalArgumentException("Invalid key $EXTRA_START_DESTINATION_ID; May be you forget to put it in bundle.")
        // valueOf also throws IllegalArgumentException for a name matching no constant.
        graph.setStartDestination(StartDestination.valueOf(extra).destinationId)
        navController.setGraph(graph, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.navController
        val b = (NavigationUI.navigateUp(navController, navConfig))
        if (!b) {
            // Nothing left to navigate up to inside the graph, so close the screen
            finish()
            return true
        }
        return b
    }

    /**
     * Hands out the same configuration onSupportNavigateUp uses, so both agree on which
     * destinations are top level.
     */
    override fun getAppBarConfiguration(): AppBarConfiguration {
        return navConfig
    }
}
