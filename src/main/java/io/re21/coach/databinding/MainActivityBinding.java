/*
 * Inflates main_activity or wraps a view already inflated from it, finds each required child once,
 * and keeps them in final fields. Both inflate methods inflate the layout detached and then call
 * bind. bind checks the ids in a fixed order, and the first id it cannot find is named in a
 * NullPointerException, so a layout that lacks a view fails when it is bound, not when the view is
 * first used. The root DrawerLayout is stored twice, as rootView and as drawerLayout.
 */
package io.re21.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21TextView;

/**
 * Views of main_activity, found by id.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final Re21TextView appVersion;

    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final NavigationView navView;

    private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull Re21TextView appVersion,
            @NonNull BottomNavigationView bottomNavView, @NonNull DrawerLayout drawerLayout,
            @NonNull FragmentContainerView navHostFragment, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.bottomNavView = bottomNavView;
        this.drawerLayout = drawerLayout;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which gives a detached root that the caller attaches
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies layout params and the
        // view is added by hand below.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this labeled block early, with id still holding the view that
        // was not found.
        missingId: {
            id = R.id.app_version;
            Re21TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.bottom_nav_view;
            BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            // The drawer is the root view itself rather than a child, so no lookup is done; a root
            // of any other type fails this cast with a ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new MainActivityBinding((DrawerLayout) rootView, appVersion, bottomNavView,
                    drawerLayout, navHostFragment, navView);
        }
        // For example, if nav_view is absent, id is R.id.nav_view here and its full resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
