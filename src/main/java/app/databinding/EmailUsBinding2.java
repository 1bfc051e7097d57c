/*
 * Binding for a layout whose only mapped view is the root ConstraintLayout. It holds a viewModel
 * variable but binds no expressions, so executeBindings just clears the dirty flags and
 * setVariable accepts only the viewModel id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;
import io.re21.coach.BR;
import io.re21.coach.ui.support.emailus.EmailUsViewModel;

public class EmailUsBinding2 extends EmailUsBinding {
    public long dirtyFlags;

    public EmailUsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // One slot is mapped, index 0 for the root, with no included layouts and no id map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.dirtyFlags = -1L;

        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 2, so hasPendingBindings reports true until the
        // first executeBindings clears them.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable final EmailUsViewModel viewModel) {
        // Only stores the model: no flag is set and no rebind is requested, because no view reads
        // it.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((EmailUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
