/*
 * A non-instantiable holder whose single method hands the fragment straight on to
 * fragments.FragmentUtils.
 */
package app.utils;

import androidx.fragment.app.Fragment;

/**
 * Another name of fragments.FragmentUtils.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void hideKeyboard(Fragment fragment) {
        fragments.FragmentUtils.hideKeyboard(fragment);
    }
}
