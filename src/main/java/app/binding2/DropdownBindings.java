/*
 * Binding adapter methods for Material text fields and the app's dropdown layout. They push a
 * selected job title or organization into a dropdown, set helper text from a string resource id,
 * and attach selection listeners that can also notify two-way data binding through
 * DropdownSelectionListener. Several methods are aliases that forward to one implementation, so a
 * change in behaviour belongs in the bind methods.
 */
package app.binding2;

import android.content.res.Resources;

import androidx.databinding.InverseBindingListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputLayout;

import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.vo.SelectionInputItem;

public final class DropdownBindings {
    /**
     * Calls setSelection only when the value differs under null-aware equality, so pushing back a
     * value the dropdown already shows does nothing. A null jobTitle still reaches setSelection
     * when the current selection is non-null.
     */
    public final void bindJobTitle(Re21DropdownInputLayout<UiJobTitle> re21DropdownInputLayout, UiJobTitle jobTitle) {
        Intrinsics.checkNotNullParameter(re21DropdownInputLayout, "view");
        if (!Intrinsics.areEqual(re21DropdownInputLayout.getSelection(), jobTitle)) {
            re21DropdownInputLayout.setSelection(jobTitle);
        }
    }

    /**
     * Uses the same equality guard as bindJobTitle, for organizations.
     */
    public final void bindOrganization(Re21DropdownInputLayout<UiOrganization> re21DropdownInputLayout, UiOrganization organization) {
        Intrinsics.checkNotNullParameter(re21DropdownInputLayout, "view");
        if (!Intrinsics.areEqual(re21DropdownInputLayout.getSelection(), organization)) {
            re21DropdownInputLayout.setSelection(organization);
        }
    }

    /**
     * Maps a string resource id to helper text. A null id, an id of 0, or an id the context cannot
     * resolve all set the helper text to null instead of throwing. For example, num 0 takes the
     * first branch with no resource lookup.
     */
    public final void bindHelperText(TextInputLayout textInputLayout, Integer num) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        if (num == null || num.intValue() == 0) {
            textInputLayout.setHelperText(null);
            return;
        }
        // getString throws Resources.NotFoundException for an unknown id. The exception is caught
        // so that a bad id clears the text instead of failing the bind.
        try {
            textInputLayout.setHelperText(textInputLayout.getContext().getString(num.intValue()));
        } catch (Resources.NotFoundException e) {
            textInputLayout.setHelperText(null);
        }
    }

    /**
     * Replaces any earlier selection listener on the view. The caller's listener may be null and
     * is still wrapped whenever a binding callback is present.
     */
    public final <T extends SelectionInputItem> void bindSelectionListener(
            Re21DropdownInputLayout<T> re21DropdownInputLayout,
            Re21DropdownInputLayout.SelectionChangedListener<T> selectionChangedListener,
            final InverseBindingListener databindingListener
    ) {
        Intrinsics.checkNotNullParameter(re21DropdownInputLayout, "view");
        // A null callback leaves only the caller's listener, or none if that is null too. Otherwise
        // every selection change notifies the caller's listener and data binding.
        if (databindingListener == null) {
            re21DropdownInputLayout.setOnSelectionChangedListener(selectionChangedListener);
        } else {
            re21DropdownInputLayout.setOnSelectionChangedListener(new DropdownSelectionListener<T>(selectionChangedListener, databindingListener));
        }
    }

    /**
     * Alias of bindHelperText, with the same null and 0 handling.
     */
    public final void bindMessageRes(TextInputLayout textInputLayout, Integer num) {
        bindHelperText(textInputLayout, num);
    }

    /**
     * Alias of bindHelperText under another adapter name.
     */
    public final void setHelperText(TextInputLayout textInputLayout, Integer num) {
        bindHelperText(textInputLayout, num);
    }

    /** {@link #bindSelectionListener} under the name the verification form's binding calls. */
    public final <T extends SelectionInputItem> void setSelectionListener(
            Re21DropdownInputLayout<T> re21DropdownInputLayout,
            Re21DropdownInputLayout.SelectionChangedListener<T> selectionChangedListener,
            InverseBindingListener databindingListener) {
        bindSelectionListener(re21DropdownInputLayout, selectionChangedListener, databindingListener);
    }

    /** {@link #bindJobTitle} under the name the verification form's binding calls. */
    public final void setSelectedItem(Re21DropdownInputLayout<UiJobTitle> re21DropdownInputLayout, UiJobTitle jobTitle) {
        bindJobTitle(re21DropdownInputLayout, jobTitle);
    }

    /** {@link #bindOrganization} under the name the verification form's binding calls. */
    public final void setSelection(Re21DropdownInputLayout<UiOrganization> re21DropdownInputLayout, UiOrganization organization) {
        bindOrganization(re21DropdownInputLayout, organization);
    }
}
