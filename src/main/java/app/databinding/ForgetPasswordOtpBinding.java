/*
 * Exposes the views of the forget_password_otp_fragment layout and the variables bound into it: an
 * OTP code, a resource and a view model. A concrete subclass implements the three setters. The OTP
 * edit text and its input layout each appear under two field names that refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class ForgetPasswordOtpBinding extends ViewDataBinding {

    public ForgetPasswordOtpBinding(Object bindingComponent,
                                    View view, int localFieldCount, AppBarLayout appBarLayout,
                                    Re21TextInputEditText otpInput,
                                    Re21TextInputLayout otpInputLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.otpInput = otpInput;
        // otpTextinput is the same view as otpInput, so anything set through either name acts on
        // one field.
        this.otpTextinput = otpInput;
        this.otpInputLayout = otpInputLayout;
        // Likewise, signupOtpTextInputLayout and otpInputLayout are one layout instance.
        this.signupOtpTextInputLayout = otpInputLayout;
    }

    public static final int NO_ID = 0;
    public final Re21TextInputEditText otpInput;
    public final Re21TextInputEditText otpTextinput;
    public final Re21TextInputLayout otpInputLayout;
    public final Re21TextInputLayout signupOtpTextInputLayout;
    /**
     * These start as null; nothing in this class assigns them.
     */
    public String mOtpCode;
    public Resource mResource;
    protected ForgetPasswordOtpViewModel mViewModel;

    public abstract void setOtpCode(String otpCode);

    public abstract void setResource(Resource resource);

    public abstract void setViewModel(ForgetPasswordOtpViewModel viewModel);

    /**
     * Returns whatever is held in mViewModel, which is null until something stores a view model
     * there.
     */
    public ForgetPasswordOtpViewModel getViewModel() {
        return mViewModel;
    }

    public static ForgetPasswordOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_otp_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
