/*
 * Binds a User's name into the welcome text of the login welcome layout. setUser stores the user,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * snapshots and clears the flags under the lock. When either bit is set, it formats the
 * label_login_welcome string with the name and writes the result to welcomeText. setViewModel
 * keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.login.welcome.LoginWelcomeViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;
import io.re21.coach.BR;

public class LoginWelcomeBindingImpl extends LoginWelcomeBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the avatar is mapped by id, to slot 2; slot 0 is the ConstraintLayout root and slot
        // 1 is the welcome text.
        VIEW_IDS.put(R.id.avatar_image_view, 2);
    }

    public long mDirtyFlags = -1L;

    public LoginWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LoginWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (Re21TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.welcomeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setUser that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.user;
        String javaLangStringFormatWelcomeTextGetResourcesGetStringLabelLoginWelcomeUserGetName = null;
        // Mask 0x5 covers the user bit 0x1 and the full-invalidate bit 0x4; for example, after
        // setUser alone dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so the text is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {

            String userGetName = null;
            // With a null user the name stays null and is still passed to String.format.
            if (user != null) {
                // read user.name
                userGetName = user.getName();
            }

            javaLangStringFormatWelcomeTextGetResourcesGetStringLabelLoginWelcomeUserGetName = String.format(welcomeText.getResources().getString(R.string.label_login_welcome), userGetName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.welcomeText, javaLangStringFormatWelcomeTextGetResourcesGetStringLabelLoginWelcomeUserGetName);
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(User Variable) {

        this.user = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);

        requestRebind();
    }

    @Override
    public void setViewModel(LoginWelcomeViewModel Variable) {


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than user and viewModel, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginWelcomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
