/*
 * Shows a User in a profile header with an avatar image and two text views. The edit and menu
 * buttons are only referenced through sViewsWithIds and get no bindings here. setUser stores the
 * user and sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts when either is set. On
 * each such pass it rereads the name, avatar and DFL level together, writing the name into
 * subtitleText and using the DFL level only for nameText's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.ImageViewBindings;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21ImageButton;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;
import io.re21.coach.BR;

public class ProfileHeaderBinding extends UserInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.menu_button, 5);
    }

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the bound views at 1 to 3 and the two buttons at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so changes made inside the same User object show only after
        // setUser or invalidateAll marks the binding dirty again.
        super(bindingComponent, root, 0
            , (Re21ImageView) bindings[1]
            , (Re21TextView) bindings[3]
            , (Re21ImageButton) bindings[4]
            , (Re21ImageButton) bindings[5]
            , (Re21TextView) bindings[2]
            );
        // Throws if no DataBindingComponent was supplied, because executeBindings uses its image
        // and view adapters.
        this.ensureBindingComponentIsNotNull(ImageViewBindings.class);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the mask 0x3 covers it together with the user
                // bit 0x1.
                this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userName = null;
        boolean userDflLevelNotNull = false;
        Object userDflLevel = null;
        User user = mUser;
        String userAvatar = null;

        // With a null user all three values stay null, so loadImage gets a null avatar, nameText
        // gets false and subtitleText is set from null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.getName()
                    userName = user.getName();

                    // read user.getAvatar()
                    userAvatar = user.getAvatar();

                    // read user.getDflLevel()
                    userDflLevel = user.getDflLevel();
                }

                // read (user.getDflLevel()) != (null)
                userDflLevelNotNull = userDflLevel != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings imageViewBindings = mBindingComponent.getImageViewBindings();
            ImageView avatarImage = this.avatarImage;
            // Each pass inflates the default avatar drawable for both drawable arguments and
            // passes null as the last one.
            imageViewBindings.loadImage(avatarImage, userAvatar,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.profile_default_avatar),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.profile_default_avatar), null);
            // Visible is true whenever getDflLevel() is non-null, whatever its value.
            mBindingComponent.getViewBindings().setVisible(this.nameText, userDflLevelNotNull);
            TextViewBindingAdapter.setText(this.subtitleText, userName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the user id is accepted; any other returns false.
        if (BR.user == variableId) {
            setUser((io.re21.coach.vo.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
