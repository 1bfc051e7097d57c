/*
 * Receives the date the user confirms in the date-of-birth picker and writes it into the
 * fragment's dob input through the fragment's view binding. One listener is created for each
 * picker shown, and it holds the fragment it updates.
 */
package app.signup.actions;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;

public final class DobPickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final SignupAccountFragment fragment;

    @Override
    public final void onPositiveButtonClick(Long obj) {
        SignupAccountFragment signupAccountFragment = this.fragment;
        Long selection = (Long) obj;
        Intrinsics.checkNotNullParameter(signupAccountFragment, "this$0");
        // The Long from the picker is passed to setDate unchanged.
        signupAccountFragment.getBinding().dobInput.setDate(selection);
    }

    public DobPickerSelectionListener(SignupAccountFragment signupAccountFragment) {
        this.fragment = signupAccountFragment;
    }
}
