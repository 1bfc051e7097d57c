/*
 * Receives the confirmed selection from the birth-date picker, which is a Long of UTC-midnight
 * epoch millis. It passes the value unchanged to the fragment's date-of-birth input through the
 * view binding. EditAccountActionHandler registers a fresh listener on each picker it opens, so
 * this listener keeps no state besides the fragment.
 */
package app.account.edit;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.reflect.KProperty;

import io.re21.coach.ui.user.account.edit.EditAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountDateListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final EditAccountFragment fragment;

    public EditAccountDateListener(EditAccountFragment editAccountFragment) {
        this.fragment = editAccountFragment;
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Long obj) {
        EditAccountFragment editAccountFragment = this.fragment;
        Long selection = (Long) obj;
        KProperty<Object>[] kPropertyArr = EditAccountFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(editAccountFragment, "this$0");
        editAccountFragment.getBinding().dateOfBirthInput.setDate(selection);
    }
}
