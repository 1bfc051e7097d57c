package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.ui.widgets.Re21Toolbar;

/**
 * Base binding holding one bound object: the toolbar, or the icon read by {@link IconFrameBinding}.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Typed as Object because subclasses store different kinds here. IconFrameBinding casts it to
     * its icon type.
     */
    public Object toolbar;

    /**
     * Keeps the given toolbar.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout rootView, Re21Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Leaves the bound object unset.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame) {
        // The frame is not kept, and the bound object stays null until a subclass sets it.
        super(bindingComponent, root, localFieldCount);
    }
}
