package fragments;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Hides the soft keyboard a fragment's screen has open.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Closes the keyboard of the window that holds the fragment's focused view (or its root view).
     * Does nothing while the fragment has no activity.
     */
    public static void hideKeyboard(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = fragment.getView();
        }
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void dismissKeyboard(Fragment fragment) {
        hideKeyboard(fragment);
    }

    public static void hideSoftInput(Fragment fragment) {
        hideKeyboard(fragment);
    }
}
