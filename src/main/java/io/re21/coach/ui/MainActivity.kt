/*
 * Hosts the main navigation: a drawer and a bottom navigation bar, both wired to the
 * NavHostFragment's controller. The app bar treats five destinations as top level. onCreate
 * creates the view model and sets the content view before reading navController, because the lazy
 * navigation and app bar values need the inflated layout. Drawer taps for invite, support and log
 * out go to a suspending handler, while other items navigate and then close the drawer. View model
 * observers update the signed-in header, app version events and auth state.
 */
package io.re21.coach.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.customview.widget.Openable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.activity.result.ActivityResultCallback
import app.events.CrashlyticsLogger
import app.events.SingleEventObserver
import app.main.AppVersionHandler
import app.main.observeRalvaZaStatus
import app.main.onNavigationItemSelected
import app.databinding.UserInfoBinding
import app.main.MainActivityBase
import app.main.NavDestinationChangedListener
import app.observers.AuthResultObserver as ViewUpdateObserver
import base.AppBarConfigurationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import io.re21.coach.R
import io.re21.coach.databinding.MainActivityBinding
import kotlinx.coroutines.launch

class MainActivity : MainActivityBase(), AppBarConfigurationProvider {

    lateinit var binding: MainActivityBinding
    private var contentView: View? = null
    /**
     * Resolved on first read. It must not be read before setContentView, because the lookup needs
     * nav_host_fragment to be in the layout.
     */
    private val navControllerLazy by lazy { findNavController() }

    /**
     * Backs logger. While it is null, log calls made through logger are skipped.
     */
    @JvmField var statusDelegate: CrashlyticsLogger? = null
    lateinit var viewModel: MainViewModel
    private val bottomNavViewLazy by lazy { binding.bottomNavView }
    val autoHideDelayMs = 250L
    private val appBarConfigLazy by lazy {
        val allowedTopLevelDest = setOf(
            R.id.searchFilterFragment,
            R.id.nav_message,
            R.id.nav_contacts,
            R.id.ralvaZaStatusFragment,
            R.id.coach_verification_form_nav_graph
        )
        // At a top-level destination, Up opens the drawer. The lambda is the fallback used when
        // navigateUp cannot handle Up, and it calls the base activity's onSupportNavigateUp.
        AppBarConfiguration(
            allowedTopLevelDest,
            binding.drawerLayout,
            { super@MainActivity.onSupportNavigateUp() }
        )
    }

    fun closeDrawer() {
        // A parent such as DrawerLayout implements Openable and is closed directly. Otherwise the
        // nav view is treated as a bottom sheet and hidden.
        when (binding.navView.parent) {
            is Openable -> {
                (binding.navView.parent as Openable).close()
            }

            else -> {
                // The nav view's own CoordinatorLayout params are used first. If its params are of
                // another type, the search continues upward from its parent.
                val bottomSheetBehavior: BottomSheetBehavior<*>? = when (
                    val params = binding.navView.layoutParams
                ) {
                    is CoordinatorLayout.LayoutParams -> {
                        when (val behavior = params.behavior) {
                            is BottomSheetBehavior<*> -> behavior
                            else -> null
                        }
                    }

                    else -> {
                        when (val parent = binding.navView.parent) {
                            is View -> findBottomSheetBehavior(parent)
                            else -> null
                        }
                    }
                }
                // If no bottom sheet behavior is found, this does nothing.
                bottomSheetBehavior?.run {
                    this.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    // Walks up the view tree until a view hosted in a CoordinatorLayout is found.
    private fun findBottomSheetBehavior(view: View): BottomSheetBehavior<*>? {
        val params = view.layoutParams
        if (params !is CoordinatorLayout.LayoutParams) {
            val parent = view.parent
            return if (parent is View) findBottomSheetBehavior(parent) else null
        }
        // The search stops at the first view with CoordinatorLayout params. If that view's
        // behavior is not a BottomSheetBehavior, it returns null and does not keep climbing.
        return params.behavior as? BottomSheetBehavior<*>
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created first because the observers registered below and observeViewModel all read
        // viewModel.
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding = MainActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val navView = binding.navView
        // This read triggers the lazy fragment lookup, which is only valid after setContentView
        // above.
        val navController = this.navController

        NavigationUI.setupWithNavController(navView, navController)

        // This replaces the item listener that setupWithNavController just installed, so drawer
        // taps go to drawerItemListener.
        binding.navView.setNavigationItemSelectedListener(drawerItemListener)

        val bottomNavView = binding.bottomNavView
        // Both bar and drawer share one controller, so their selected items follow the same
        // destination changes.
        NavigationUI.setupWithNavController(bottomNavView, navController)
        navController.addOnDestinationChangedListener(NavDestinationChangedListener(this))

        binding.appVersion.text = getString(R.string.app_version, "1.2.1")
        viewModel.authState.observe(this, ViewUpdateObserver(this, 5))

        viewModel.appVersionSource.observe(
            this,
            SingleEventObserver(
                AppVersionHandler(
                    this,
                )
            )
        )

        observeViewModel()

        observeRalvaZaStatus()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Deep links in intents delivered to the running activity are handed to the controller.
        // The returned flag, which is false when the intent holds no deep link, is ignored.
        navController.handleDeepLink(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The app bar configuration is tried first. The base implementation is used only when
        // navigateUp returns false.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The cast is unchecked, so this throws if nav_host_fragment is missing or is not a
     * NavHostFragment.
     */
    fun findNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }

    override val appBarConfiguration: AppBarConfiguration
        get() = appBarConfigLazy

    val navController: NavController
        get() = navControllerLazy

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * STARTED, as the Activity Result API requires. Only result code 2 is logged, and only when
     * logger is set.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { if (it.resultCode == 2) logger?.log("Login success") }
    )

    private val drawerItemListener: NavigationView.OnNavigationItemSelectedListener =
        NavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // These items are not graph destinations. The handler runs in lifecycleScope so it
                // can suspend, and the drawer is left open for these items.
                R.id.nav_invite_friends, R.id.nav_support, R.id.nav_log_out ->
                    lifecycleScope.launch { onNavigationItemSelected(this@MainActivity, item) }
                // The other drawer items are destinations of the graph.
                else -> if (NavigationUI.onNavDestinationSelected(item, navController)) closeDrawer()
            }
            // Returning true for every item consumes the tap and marks the item as selected.
            true
        }

    /**
     * Called once from onCreate. Calling it again would register a second observer on user.
     */
    @SuppressLint("RestrictedApi")
    fun observeViewModel() = with(viewModel) {
        // Without a header binding the user is dropped, not kept for later.
        user.observe(this@MainActivity) { it.data?.let { user -> appBarHelper?.setUser(user) } }
    }

    /** The header shown to a signed-in user (set by the auth-state observer), or null. */
    @JvmField var appBarHelper: UserInfoBinding? = null

    /** The header shown to a guest, or null. */
    @JvmField var guestHeaderView: View? = null

    /** The crash-report log the injector gave this activity. */
    val logger: CrashlyticsLogger? get() = statusDelegate

    companion object
}
