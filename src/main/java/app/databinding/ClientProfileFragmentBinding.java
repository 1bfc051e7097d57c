/*
 * Loads the client's avatar into the profile photo. A setter stores the person, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the flags while holding this
 * instance's lock, and binds only when a relevant bit is set. mDirtyFlags is the state shared
 * between setters, which may run on any thread, and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageViewBindings;
import io.re21.coach.BR;
import io.re21.coach.R;
import io.re21.coach.ui.client.profile.ClientProfileViewModel;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.People;

/**
 * Binding of client_profile_fragment: the client's photo (binding_1) from the people variable.
 * Dirty bits: 0x1 the people, 0x2 the view model, 0x4 a full rebind.
 */
public class ClientProfileFragmentBinding extends ClientProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @Nullable
    public ClientProfileViewModel mViewModel;
    public long mDirtyFlags = -1L;

    public ClientProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ClientProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the photo view and slot 3 to the toolbar, so a layout with other view
        // types there fails at this line with a ClassCastException.
        super(bindingComponent, root, 0, (Re21ImageView) bindings[1], (Re21Toolbar) bindings[3]);
        // The photo is loaded through the component's image adapter.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.profileImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 or 0x2 is dropped. Nothing is lost,
            // because 0x4 alone already makes executeBindings bind the photo.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClientProfileViewModel) variable);
        } else if (BR.people == variableId) {
            setPeople((People) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientProfileViewModel viewModel) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setPeople(@Nullable People people) {
        this.people = people;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.people);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass therefore sets its bit afresh and gets another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        People people = this.people;
        // 0x5 matches the people bit or the full-rebind bit. After setPeople alone the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the photo is bound. A pass with only 0x2 set gives 0x2 & 0x5
        // = 0 and binds nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            String avatar = people != null ? people.getAvatar() : null;
            ImageView image = this.profileImage;
            // A null people still reaches bindImageUrl, with a null URL. The default avatar
            // drawable goes in the third and fifth arguments and is resolved again from the view's
            // context on every pass.
            mBindingComponent.f().bindImageUrl(image, avatar,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.profile_default_avatar),
                    null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.profile_default_avatar));
        }
    }
}
