/*
 * Declares the binding shape for the signup photo screen and keeps only the photo image view as a
 * public field. Subclasses implement setViewModel to fill viewModel, which getViewModel returns.
 * inflate builds a binding from the signup_account_photo_fragment layout with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoViewModel;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SignupAccountPhotoBinding extends ViewDataBinding
{
    public static final int LAYOUT_VERSION;
    protected SignupAccountPhotoViewModel viewModel;
    public final Re21ImageView photoImage;

    static {
        LAYOUT_VERSION = 0;
    }
    
    public SignupAccountPhotoBinding(final Object bindingComponent, final View view, final int localFieldCount, final Re21TextView textView, final Re21ImageView photoImage, final Re21Toolbar toolbar) {
        // The base reserves localFieldCount observable slots for the concrete subclass.
        super(bindingComponent, view, localFieldCount);
        this.photoImage = photoImage;
    }
    
    public abstract void setViewModel(final SignupAccountPhotoViewModel viewModel);

    public static SignupAccountPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast result relies on the library creating a subclass of this type for the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_account_photo_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public SignupAccountPhotoViewModel getViewModel() {
        return viewModel;
    }
}
