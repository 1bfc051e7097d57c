/*
 * When the dialog is cancelled, navigates up from the security question fragment through its nav
 * controller, so backing out of the dialog also leaves this screen.
 */
package app.securityquestion.ui;

import android.content.DialogInterface;

import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class SecurityQuestionCancelListener implements DialogInterface.OnCancelListener {
    public final SecurityQuestionFragment fragment;

    public SecurityQuestionCancelListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        SecurityQuestionFragment fragment = this.fragment;
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
