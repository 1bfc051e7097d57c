/*
 * Binds a layout that declares no variables and contains one `FrameLayout`. The constructor maps
 * that single view, registers this binding on the root and calls `invalidateAll`. That call sets
 * the dirty bit `0x2` so that the first `executeBindings` passes the container together with
 * `Boolean.FALSE` to the call on the binding component. Later passes repeat that call only after
 * another `invalidateAll`.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ViewBindings;
import io.re21.coach.R;

public class FrameLayoutBinding extends BaseFrameLayoutBinding {

    public final FrameLayout container;
    /**
     * Starts at -1 (all bits set) until the constructor's `invalidateAll` replaces it with `0x2`.
     * It is read and cleared under the object's lock.
     */
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // `executeBindings` dereferences `mBindingComponent`, so the constructor fails here,
        // naming `ViewBindings`, if no component was supplied.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        container = (FrameLayout) views[0];
        container.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so an invalidation that arrives
        // during the pass sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 3 covers bits `0x1` and `0x2`. `invalidateAll` sets `0x2`, so this call runs after
        // construction and after each later invalidation.
        if ((dirtyFlags & 3L) != 0L) {
            mBindingComponent.a().a(container, Boolean.FALSE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
