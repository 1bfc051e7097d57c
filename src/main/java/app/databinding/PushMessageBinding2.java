/*
 * Shows one push message. The body view gets its content text, and an action button shows its
 * action text only when that text is non-empty, with a spacer shown instead otherwise. A container
 * is shown while the message is unread. The message is the only variable and nothing is observed,
 * so setPushMessage and the first binding are the only triggers of view writes.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindings;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.PushMessage;
import io.re21.coach.BR;

public class PushMessageBinding2 extends PushMessageBinding {

    public long mDirtyFlags = -1L;
    public final Re21TextView bodyView;
    public final Space spacer;
    public final FrameLayout container;

    public PushMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map: the root frame (0), body (1), action button (2), spacer (3)
        // and container (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PushMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Re21Button) bindings[2]
        );
        // Fails early without a DataBindingComponent, which executeBindings needs for the
        // visibility calls.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.bodyView = (Re21TextView) bindings[1];
        this.bodyView.setTag(null);
        this.spacer = (Space) bindings[3];
        this.spacer.setTag(null);
        this.container = (FrameLayout) bindings[4];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPushMessage(PushMessage PushMessage) {
        this.mPushMessage = PushMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 0x1 push message, 0x2 first binding
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushMessage pushMessage = mPushMessage;
        String pushMessageActionText = null;
        boolean hasActionText = false;
        // 0x3 means message or first binding.
        long pushMessageDirtyFlags = dirtyFlags & 0x3L;
        String pushMessageContentText;
        boolean unread;
        boolean pushMessageActionTextIsEmpty;

        if (pushMessageDirtyFlags != 0) {
            Boolean pushMessageHasRead;
            // A null message leaves the action text, read state and content null; the resulting
            // view states follow below.
            if (pushMessage != null) {
                pushMessageActionText = pushMessage.getActionText();
                pushMessageHasRead = pushMessage.getHasRead();
                pushMessageContentText = pushMessage.getContentText();
            } else {
                pushMessageHasRead = null;
                pushMessageContentText = null;
            }
            pushMessageActionTextIsEmpty = TextUtils.isEmpty(pushMessageActionText);
            // safeUnbox turns a null hasRead into false, so a message with an unknown read state
            // counts as unread.
            unread = !safeUnbox(pushMessageHasRead);
            // Example: an action text of "" makes isEmpty true, so the button is hidden and the
            // spacer shown. A non-empty text reverses both, so exactly one of the two is visible
            // whenever this block runs.
            hasActionText = !pushMessageActionTextIsEmpty;
        } else {
            // These are placeholders only; the views are written solely when the message bits are
            // set.
            pushMessageContentText = null;
            pushMessageActionTextIsEmpty = false;
            unread = false;
        }
        if (pushMessageDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.actionButton, pushMessageActionText);
            mBindingComponent.a().setVisible(this.actionButton, hasActionText);
            TextViewBindingAdapter.setText(this.bodyView, pushMessageContentText);
            mBindingComponent.a().setVisible(this.spacer, pushMessageActionTextIsEmpty);
            mBindingComponent.a().setVisible(this.container, unread);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.pushMessage == variableId) {
            setPushMessage((PushMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
