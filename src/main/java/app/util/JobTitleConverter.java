package app.util;

import androidx.navigation.NavController;

/**
 * Navigates by action id in the argument order the action handlers use. Hands on to NavController.navigate.
 */
public final class JobTitleConverter {

    private JobTitleConverter() {
    }

    public static void navigate(int actionId, NavController navController) {
        navController.navigate(actionId);
    }
}
