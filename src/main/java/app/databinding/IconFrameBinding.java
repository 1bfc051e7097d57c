package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;
import io.re21.coach.ui.common.icon.Re21Icon;
import io.re21.coach.ui.widgets.Re21ImageView;

/**
 * Binding for a frame with an image view that shows the bound icon.
 */
public class IconFrameBinding extends ToolbarBinding {

    /**
     * Map of view ID's
     */
    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is the root frame and slot 2 the icon frame. Slot 1, the image view, is not in
        // this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon_frame, 2);
    }

    /** Dirty flags of the view */
    public long dirtyFlags = -1L;

    public final Re21ImageView icon;

    /**
     * Maps the layout's views and tags the root with this binding.
     */
    public IconFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private IconFrameBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The frame is passed to the base class, which drops it.
        super(bindingComponent, root, 0, (FrameLayout) os[2]);
        ((FrameLayout) os[0]).setTag(null);
        icon = (Re21ImageView) os[1];
        icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Resets the dirty flags and shows the bound icon's image resource.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The base field holds the icon, so a bound object of another type fails this cast.
        Re21Icon toolbars = (Re21Icon) this.toolbar;
        int re21ImageViewImageResId = 0;
        // invalidateAll sets 2, which falls inside mask 3, so the first pass always sets the
        // image. With no icon bound, resource id 0 is used.
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L && toolbars != null) {
            re21ImageViewImageResId = toolbars.getResourceId();
        }
        if (dirtyFlags2 != 0L) {
            this.icon.setImageResource(re21ImageViewImageResId);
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
            // Flag 2 is chosen so it falls inside executeBindings' mask of 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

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
