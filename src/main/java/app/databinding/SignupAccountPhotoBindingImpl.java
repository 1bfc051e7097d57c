/*
 * Concrete binding for the signup profile-photo step. It shows the view model's selectedImage in
 * photoImage and routes two clicks to the view model. Tapping the photo frame posts a photo
 * action. Tapping the continue button validates that an image is selected, posts the validation
 * result, and when valid posts a photo-selected event carrying the image. selectedImage is
 * observed as LiveData, so picking an image sets a dirty flag and rebinds the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.binding2.ImageViewBindings;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import brarivio.PhotoEvents;
import app.validation.ValidationResult;
import io.re21.coach.R;
import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoViewModel;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

/**
 * Click ids: 1 is the photo frame (mboundView2) and 2 is the continue button (mboundView3).
 */
public class SignupAccountPhotoBindingImpl extends SignupAccountPhotoBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and hint text are found by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.profile_hint_text_view, 5);
    }
    // views
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final io.re21.coach.ui.widgets.Re21Button mboundView3;
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;

    public SignupAccountPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SignupAccountPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: selectedImage, registered as id 0. The base views come from slots 5,
        // 1 and 4.
        super(bindingComponent, root, 1
            , (io.re21.coach.ui.widgets.Re21TextView) bindings[5]
            , (io.re21.coach.ui.widgets.Re21ImageView) bindings[1]
            , (io.re21.coach.ui.widgets.Re21Toolbar) bindings[4]
            );
        // executeBindings calls through mBindingComponent, so a null component fails here instead
        // of at first bind.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (io.re21.coach.ui.widgets.Re21Button) bindings[3];
        this.mboundView3.setTag(null);
        this.photoImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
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
            // Flag 0x8 means all bindings. It is part of every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id reports no change.
                return onChangeViewModelImage((MutableLiveData<Image>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(MutableLiveData<Image> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignupAccountPhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Flag 0x4 is part of 0xd, so a new view model re-reads and re-registers
            // selectedImage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignupAccountPhotoViewModel viewModel = this.viewModel;
        // no resource is bound here, so its status never equals LOADING
        boolean resourceStatusNotLoading = (dirtyFlags & 0xaL) != 0 && Status.LOADING != null;
        io.re21.coach.vo.Image viewModelImageGet = null;
        androidx.lifecycle.MutableLiveData<io.re21.coach.vo.Image> viewModelImage = null;

        // 0xd covers 0x1 (selectedImage), 0x4 (view model) and 0x8 (all). For example, a new image
        // alone gives 0x1 & 0xd = 0x1, so it is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedImage
                    viewModelImage = viewModel.selectedImage;
                }
                // Registering with null removes the observer from a previous view model's
                // selectedImage.
                updateLiveDataRegistration(0, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.selectedImage.getValue()
                    viewModelImageGet = viewModelImage.getValue();
                }
        }
        // Click listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // A full invalidate (0x8, which lies inside 0xa) pushes the button's enabled state.
        if ((dirtyFlags & 0xaL) != 0) {
            mBindingComponent.a().setEnabled(this.mboundView3, resourceStatusNotLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // When no image is selected, the value passed is null. The same grey
                // account-circle drawable is given for both trailing drawable arguments.
                mBindingComponent.f().bindImage(this.photoImage, viewModelImageGet, AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.ic_account_circle_grey_24dp), AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.ic_account_circle_grey_24dp));
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SignupAccountPhotoViewModel viewModel = this.viewModel;

        // Ids not listed do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.mPhotoEvent.setValue(new Event<>(PhotoEvents.PhotoAction.INSTANCE));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // For example, with no image selected, an Invalid result carrying the
                    // profile-photo hint string is posted and nothing else happens. With an image,
                    // Valid is posted and then a PhotoSelected event is posted.
                    boolean selectedImageIsValid = false;
                    // a photo must be chosen before continuing
                    if (viewModel.selectedImage.getValue() == null) {
                        viewModel.validationEvent.setValue(new Event<>(new ValidationResult.Invalid(R.string.hint_account_profile_photo)));
                    } else {
                        viewModel.validationEvent.setValue(new Event<>(ValidationResult.Valid.INSTANCE));
                        selectedImageIsValid = true;
                    }
                    // The value is read again here rather than reused, so a null at this point
                    // skips the event.
                    if (selectedImageIsValid && viewModel.selectedImage.getValue() != null) {
                        // read viewModel.selectedImage.getValue()
                        io.re21.coach.vo.Image viewModelSelectedImageGet = viewModel.selectedImage.getValue();

                        PhotoEvents.PhotoSelected photoSelectedViewModelSelectedImageGet = new PhotoEvents.PhotoSelected(viewModelSelectedImageGet);
                        viewModel.mPhotoEvent.setValue(new Event<>(photoSelectedViewModelSelectedImageGet));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectedImage
        0x4L: viewModel
        0x8L: all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted. Other ids return false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignupAccountPhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
