/*
 * Binding adapters that wrap an EditTextListener in an EditorActionListener and install it on a
 * TextView. When the bound value is null they remove the editor action listener instead. The four
 * other methods are aliases under different binding names, and each forwards to
 * setEditorActionHandler.
 */
package app.binding2;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import widgets.EditTextListener;

public final class TextViewBindings {
    public final void setEditorActionHandler(TextView textView, EditTextListener editTextListener) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A null listener clears any earlier listener, so rebinding with no handler stops editor
        // actions from being delivered.
        if (editTextListener == null) {
            textView.setOnEditorActionListener(null);
        } else {
            textView.setOnEditorActionListener(
                    new EditorActionListener(editTextListener)
            );
        }
    }

    public final void setEditTextListener(TextView textView, EditTextListener editTextListener) {
        setEditorActionHandler(textView, editTextListener);
    }

    public final void bindEditTextListener(TextView textView, EditTextListener editTextListener) {
        setEditorActionHandler(textView, editTextListener);
    }

    public final void bindTextListener(TextView textView, EditTextListener editTextListener) {
        setEditorActionHandler(textView, editTextListener);
    }

    public final void bindAction(TextView textView, EditTextListener editTextListener) {
        setEditorActionHandler(textView, editTextListener);
    }
}
