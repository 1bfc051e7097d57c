/*
 * Binds a sign-up welcome screen that greets the user by name. Only setUser and the first binding
 * cause view writes. Each such pass formats label_signup_welcome with the user's name and sets the
 * result on welcomeText. Nothing is observed and no click handling is wired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;
import io.re21.coach.BR;

public class SignupWelcomeBinding2 extends SignupWelcomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The avatar and the welcome message view are found by id, in slots 2 and 3. Slot 0 is the
        // root, and slot 1 is the third view passed to the base constructor.
        sViewsWithIds.put(R.id.avatar_image_view, 2);
        sViewsWithIds.put(R.id.welcome_message_text_view, 3);
    }

    public long mDirtyFlags = -1L;

    public SignupWelcomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SignupWelcomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (Re21TextView) bindings[3]
                , (Re21TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.welcomeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first-binding bit 0x4 makes the next pass write the greeting even when no
                // user is set.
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
    public void setViewModel(SignupWelcomeViewModel ViewModel) {
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-format and re-set the greeting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 0x1 user, 0x4 first binding
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String welcomeMessage = null;
        // 0x5 means user or first binding; without either, the text view is left as it is.
        long userDirtyFlags = dirtyFlags & 0x5L;

        if (userDirtyFlags != 0) {
            // A null user leaves the name null, and that null is passed to String.format as the
            // argument.
            if (user != null) {
                welcomeMessage = user.getName();
            }
            welcomeMessage = String.format(this.welcomeText.getResources().getString(R.string.label_signup_welcome), welcomeMessage);
        }
        if (userDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.welcomeText, welcomeMessage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignupWelcomeViewModel) variable);
        } else if (BR.user == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
