/*
 * Binds one Re21Language to a text view that shows its label. setLanguage sets bit 1 in dirtyFlags
 * and invalidateAll sets bit 2, and each requests a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites the label if either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.CheckableLinearLayout;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Re21Language;
import io.re21.coach.BR;

public class LanguageItemBindingImpl extends LanguageItemBinding  {

    public long dirtyFlags;
    public final Re21TextView labelView;

    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every bit is set here until invalidateAll below narrows the pending work to the
        // full-refresh bit 2.
        this.dirtyFlags = -1L;
        ((CheckableLinearLayout) bindings[0]).setTag(null);
        this.labelView = (Re21TextView) bindings[1];
        this.labelView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of creating another.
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
        String result = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing while holding the lock means a setLanguage that arrives during binding sets
            // a fresh bit and is bound on the next pass rather than lost.
            this.dirtyFlags = 0;
        }
        Re21Language language = this.language;


        // 3 is 1 | 2. For example, after only setLanguage the flags are 1 and the label is reread;
        // a null language leaves result null, and that null is passed on to setText.
        if ((3 & dirtyFlags) != 0) {
            if (language != null) {
                result = language.getLabel();
            }
        }

        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, result);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLanguage(Re21Language Language) {
        this.language = Language;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.language == variableId) {
            setLanguage((Re21Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
