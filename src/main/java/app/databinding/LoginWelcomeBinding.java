/*
 * Binds a welcome screen that greets the user by name and turns a tap on its action button into a
 * WelcomeAction event on a ForgetPasswordWelcomeViewModel. Nothing is observed. Only setUser and
 * the first binding cause view writes, while the view model is read at click time, so replacing it
 * requires no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.events.Event;
import app.forgetpassword.Actions;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;
import app.listeners2.IndexedClickListener;
import io.re21.coach.BR;

public class LoginWelcomeBinding extends WelcomeBindingBase implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the avatar is mapped by id, to slot 3; slot 0 is the root, slot 1 the welcome text
        // and slot 2 the action button.
        sViewsWithIds.put(R.id.avatar_image_view, 3);
    }

    public final View.OnClickListener actionClickListener;

    public long mDirtyFlags = -1L;

    public LoginWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[3]
                , (Re21Button) bindings[2]
                , (Re21TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.welcomeMessageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is handed back to onViewClick, which does not use it.
        actionClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-binding bit is set, so the first pass attaches the click listener
                // and formats the greeting even before any user is set.
                mDirtyFlags = 0x4L;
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
    public void setViewModel(ForgetPasswordWelcomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2, which no mask in executeBindings tests; the new model takes effect at
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setUser(User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 0x1 user, 0x2 view model, 0x4 first binding
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.user;
        String welcomeMessage = null;
        // 0x5 means user or first binding.
        long userDirtyFlags = dirtyFlags & 0x5L;

        if (userDirtyFlags != 0) {
            // With no user, the name stays null and is passed as the format argument, so the
            // greeting is still written on the first pass.
            if (user != null) {
                welcomeMessage = user.getName();
            }
            welcomeMessage = String.format(this.welcomeMessageView.getResources().getString(R.string.label_login_welcome), welcomeMessage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only once.
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if (userDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.welcomeMessageView, welcomeMessage);
        }
    }

    @Override
    public final void onViewClick(int callbackArg_0, View callbackArg_1) {
        ForgetPasswordWelcomeViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any view model is set is ignored. Otherwise a fresh Event wrapping the
        // WelcomeAction singleton is posted with setValue, on the main thread where click
        // callbacks run.
        if (viewModelJavaLangObjectNull) {
            viewModel.actionEvent.setValue(new Event<>(Actions.WelcomeAction.INSTANCE));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordWelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
