/*
 * Binds the chat screen's header, message list and message input views to typed fields of the
 * ChatBinding base, and watches no layout variables. The public constructor maps the inflated tree
 * into a four-slot array, with the root at slot 0 and the three id'd views at slots 1 to 3. It
 * then passes the cast views to the base. The dirty flags only record that a rebind was requested;
 * executeBindings clears them and sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.re21.coach.R;

public class ChatMessagesBinding extends ChatBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the count of 4 passed below must exceed the highest slot here, which is 3.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_list_header_view, 1);
        sViewsWithIds.put(R.id.message_list_view, 2);
        sViewsWithIds.put(R.id.message_input_view, 3);
    }

    /**
     * mapBindings walks the inflated tree once and returns the views by slot, and the private
     * constructor below takes that array.
     */
    public ChatMessagesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatMessagesBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (MessageInputView)
                        bindings[3],
                (MessageListHeaderView)
                        bindings[1],
                (MessageListView)
                        bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags with 0x1 instead of OR-ing it in. hasPendingBindings then
            // reports true until executeBindings clears the flags.
            mDirtyFlags = 0x1L;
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
