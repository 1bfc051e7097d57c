package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;

/**
 * Binding for a layout whose root is a single ImageView.
 */
public class ImageViewBinding extends SingleViewBinding {

    /** Dirty flags of the view */
    public long dirtyFlags = -1L;

    /**
     * Maps the root ImageView and tags the root with this binding.
     */
    public ImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // A single mapped slot: index 0 is the root ImageView itself.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((ImageView) container).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // This must run last, after the views are mapped, so the first rebind finds them.
        invalidateAll();
    }

    /**
     * Resets the dirty flags; this layout has no bound variables.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Indicates whether bindings are waiting to be executed.
     *
     * @return {@code true} if the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binder as invalidated and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout observes no fields, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
