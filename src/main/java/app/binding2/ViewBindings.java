/*
 * Binding adapters that map a nullable Boolean onto a view's visibility and enabled state,
 * treating null as false. The other methods are aliases.
 */
package app.binding2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindings {
    public final void setVisible(View view, Boolean bool) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // TRUE gives VISIBLE (0); false or null gives GONE (8), so the hidden view also takes no
        // layout space.
        view.setVisibility(Intrinsics.areEqual(bool, Boolean.TRUE) ? 0 : 8);
    }

    public final void bindVisible(View view, Boolean bool) {
        setVisible(view, bool);
    }

    public final void a(View view, Boolean bool) {
        setVisible(view, bool);
    }

    public final void setEnabled(View view, Boolean bool) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Null counts as false, as it does for visibility.
        view.setEnabled(Intrinsics.areEqual(bool, Boolean.TRUE));
    }

    public final void bindEnabled(View view, Boolean bool) {
        setEnabled(view, bool);
    }
}
