/*
 * Reacts to each navigation destination change in MainActivity by showing the bottom navigation
 * only when the destination's arguments ask for it, and by locking or unlocking the drawer
 * according to the app bar's top-level destinations.
 */
package app.main;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.re21.coach.ui.MainActivity;

import androidx.navigation.NavDestination;

public final class NavDestinationChangedListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController controller, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // A null bundle or a missing showBottomNav key counts as false, so the bar is hidden by
        // default.
        boolean showNav = bundle != null && bundle.getBoolean("showBottomNav", false);
        BottomNavigationView bottomNavView = (BottomNavigationView) mainActivity.getBinding().bottomNavView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomNavView, "binding.bottomNavView");
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the bar's layout space.
        bottomNavView.setVisibility(showNav ? 0 : 8);
        // The drawer can only be opened on top-level destinations
        boolean isTopLevelDestination = mainActivity.getAppBarConfiguration().getTopLevelDestinations().contains(destination.getId());
        // Lock mode 0 unlocks the drawer; 1 keeps it closed and locked.
        if (isTopLevelDestination) {
            ((DrawerLayout) mainActivity.getBinding().drawerLayout).setDrawerLockMode(0);
        } else {
            ((DrawerLayout) mainActivity.getBinding().drawerLayout).setDrawerLockMode(1);
        }
    }
}
