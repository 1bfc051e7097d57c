/*
 * Layout listener that estimates from the window's visible frame whether the soft keyboard is
 * open. Each time the state changes to closed, it clears focus from the message input's text field
 * and calls B() on the input view.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.reflect.KProperty;

import io.getstream.chat.android.ui.message.input.MessageInputView;

import databinding.MessageInputBinding;

import input.MessageInputListener;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final MessageInputListener owner;
    public final Rect visibleFrame = new Rect();
    public boolean keyboardOpen = false;

    public KeyboardVisibilityListener(View rootView, MessageInputListener owner) {
        this.rootView = rootView;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int height = this.rootView.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the root view.
        boolean z = ((double) (height - this.visibleFrame.height())) > ((double) height) * 0.15d;
        // For a root height of 2000 and a visible frame of 1400, the hidden 600 exceeds 300, so
        // the keyboard reads as open; nothing happens unless that state flips.
        if (z != this.keyboardOpen) {
            this.keyboardOpen = z;
            MessageInputView inputView = this.owner.messageInputView;
            KProperty<Object>[] properties = MessageInputView.t0;
            Intrinsics.checkNotNullParameter(inputView, "this$0");
            if (!z) {
                MessageInputBinding binding = inputView.L;
                // An unset binding throws an uninitialized-property exception instead of
                // returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.inputFieldView.binding.messageEditText.clearFocus();
                inputView.B();
            }
        }
    }
}
