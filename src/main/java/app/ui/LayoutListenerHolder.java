/*
 * Concrete lifecycle listener supplying the layout references that the inherited destroy handler
 * detaches and clears.
 */
package app.ui;

import android.app.Activity;

public final class LayoutListenerHolder extends ActivityLifecycleListener {
    public final LayoutReferences references;

    public LayoutListenerHolder(Activity activity, LayoutReferences layoutReferences) {
        super(activity);
        this.references = layoutReferences;
    }
}
