package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A dialog button of a screen: kind 2 is the OK of a screen's last dialog, which closes the dialog
 * and leaves the screen (navigates up).
 */
public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;
    public final int kind;

    public FragmentDialogClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 2) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
