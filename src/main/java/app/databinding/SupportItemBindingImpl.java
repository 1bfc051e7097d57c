/*
 * Binds one SupportItem to a text view in a row. setSupportItem sets dirty bit 1 and invalidateAll
 * sets bit 2, and each requests a rebind. executeBindings takes and clears the bits under the lock
 * and, if either is set, sets the text from the item's label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.SupportItem;
import io.re21.coach.BR;

public class SupportItemBindingImpl extends SupportItemBinding  {

    public long dirtyFlags;
    public final Re21TextView textView;

    public SupportItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root LinearLayout at 0 and the text view at 1, both found by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private SupportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (Re21TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewViewTextViewResources = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing under the lock means a setSupportItem arriving mid-pass sets a
            // new bit for the next pass.
            this.dirtyFlags = 0;
        }
        SupportItem supportItem = this.supportItem;


        // 3 is 1 | 2, so either a new item or a full refresh rereads the label.
        if ((3 & dirtyFlags) != 0) {
            if (supportItem != null) {
                // getLabel yields an int, which the int overload of setText treats as a string
                // resource id rather than as literal text.
                viewViewTextViewResources = supportItem.getLabel();
            }

        }

        if ((3 & dirtyFlags) != 0) {
            this.textView.setText(viewViewTextViewResources);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSupportItem(SupportItem SupportItem) {
        this.supportItem = SupportItem;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.supportItem == variableId) {
            setSupportItem((SupportItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
