package coach.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import base.AppBarConfigurationProvider
import io.re21.coach.R

/**
 * Base of the screens whose layout has a toolbar (R.id.toolbar, inside R.id.app_bar). When the view
 * is created the toolbar becomes the activity's action bar and follows the navigation controller:
 * the destination's label as title, and the Up button except on the host's top-level destinations.
 * Up goes to the activity's onSupportNavigateUp.
 */
abstract class BaseToolbarFragment : BaseFragment() {

    /** False hides the app bar (or the bare toolbar) on this screen. */
    open fun shouldShowToolbar(): Boolean = true

    /** False keeps the toolbar without the Up button. */
    open fun isNavigationEnabled(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
        if (!shouldShowToolbar()) {
            (view.findViewById<View>(R.id.app_bar) ?: toolbar).visibility = View.GONE
            return
        }
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupActionBarWithNavController(activity, navController, appBarConfiguration(navController))
        if (!isNavigationEnabled()) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /** The host's configuration; a host that gives none makes only the graph's start top level. */
    private fun appBarConfiguration(navController: NavController): AppBarConfiguration =
        when (val host = activity) {
            is AppBarConfigurationHost -> host.getAppBarConfiguration()
            is AppBarConfigurationProvider -> host.appBarConfiguration
            else -> AppBarConfiguration(navController.graph)
        }
}
