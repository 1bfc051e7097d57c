/*
 * Connects the invite-friend screen's layout to its view model. The constructor maps the tagged
 * views, creates one click listener and calls invalidateAll, and the next executeBindings attaches
 * that listener to the invite button. A click reaches onViewClick, which posts a ShareApp action
 * wrapped in an Event to the view model's mutableResult. The model is read when the click happens,
 * so it may be set before or after the views are bound. dirtyFlags is shared under the instance
 * lock by the setters, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.events.Event;
import invitefriend.InviteFriendAction;
import app.listeners2.IndexedClickListener;
import io.re21.coach.R;
import io.re21.coach.ui.user.invitefriend.InviteFriendViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class InviteFriendBinding2 extends InviteFriendBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps layout view IDs to slots in the array that mapBindings fills; views with no entry here
     * are found by their binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.text, 3);
    }

    public final View.OnClickListener inviteClickListener;

    public final Re21Button inviteButton;

    public long dirtyFlags = -1L;


    public InviteFriendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root CoordinatorLayout, 1 the invite button, 2 the toolbar and 3
        // the text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped once from the layout's binding tags.
    private InviteFriendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Re21TextView) bindings[3],
                (Re21Toolbar) bindings[2]);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        inviteButton = (Re21Button) bindings[1];
        inviteButton.setTag(null);

        // Lets the databinding utilities find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);

        // onViewClick ignores the index, since this is the only click listener created here.
        inviteClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void onViewClick(int index, View view) {
        InviteFriendViewModel viewModel = this.viewModel;

        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.mutableResult.setValue(
                new Event<>(InviteFriendAction.ShareApp.INSTANCE)
            );
        }
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared together under the lock, so a setter running meanwhile
        // marks a fresh change for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x2 is set only by invalidateAll, so the listener is attached on a full rebind; a
        // new view model sets only 0x1 and needs nothing here because the click reads the model
        // when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inviteButton.setOnClickListener(inviteClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        return false;
    }

    @Override
    public void setViewModel(InviteFriendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable ID returns false, so the caller can tell the variable isn't part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((InviteFriendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
