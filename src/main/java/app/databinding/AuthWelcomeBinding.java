/*
 * Binds the welcome screen's two buttons so that each click posts a navigation event on
 * AuthWelcomeViewModel. The constructor maps the layout's views into four slots, hands the avatar
 * and both buttons to the base class and creates two indexed click listeners. invalidateAll then
 * marks everything dirty, so the first executeBindings attaches those listeners. Clicks arrive in
 * onViewClick, which picks the route from the listener index and reads the view model at click
 * time, so a model set after binding still receives clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.events.Event;
import app.hilt.auth.Route;
import app.listeners2.IndexedClickListener;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.welcome.AuthWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.BR;

public class AuthWelcomeBinding extends AuthWelcomeBindingBase implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the avatar, found by its id; the root and the two buttons fill the other
        // slots.
        sViewsWithIds.put(R.id.avatar, 3);
    }
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public AuthWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-element array holds 0 the root ConstraintLayout, 1 the primary button, 2 the
        // secondary link button and 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AuthWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Re21ImageView) bindings[3]
            , (Re21Button) bindings[1]
            , (Re21LinkButton) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        // The index given to each listener arrives as sourceId in onViewClick: 1 for the primary
        // button, 2 for the secondary one.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it replaces the initial -1, and
                // executeBindings acts only on this bit.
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
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AuthWelcomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model dirty, but executeBindings checks only 0x2, so a new model
            // rebinds nothing; the click handlers read the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AuthWelcomeViewModel viewModel;
        switch(sourceId) {
            // Primary button: posts EndRoute. With no view model set, the click is dropped.
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigation.setValue(new Event<>(Route.EndRoute.INSTANCE));
                }
                break;
            }
            // Secondary button: posts StartRoute, likewise only when a view model is set.
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigation.setValue(new Event<>(Route.StartRoute.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AuthWelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
