/*
 * Base binding that keeps the single root view supplied by a subclass in container, for the
 * subclass to cast later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final Object container;

    public SingleViewBinding(Object bindingComponent, View view, int localFieldCount,
            View container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
