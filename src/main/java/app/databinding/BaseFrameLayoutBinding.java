package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for syncing_state, whose only view is its root FrameLayout; the binding keeps that view
 * itself.
 */
public abstract class BaseFrameLayoutBinding extends ViewDataBinding {

    public BaseFrameLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
