package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;

/**
 * Base binding for the OTP screen. appBarLayout and toolbar are accepted but not kept, so only the
 * OTP input and its layout are fields. otpCode, resource and viewModel start null.
 */
public abstract class ForgetPasswordOtpBinding extends ViewDataBinding {

    public ForgetPasswordOtpBinding(Object bindingComponent,
                                    View view, int localFieldCount, AppBarLayout appBarLayout,
                                    Re21TextInputEditText otpInput,
                                    Re21TextInputLayout otpInputLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.otpInput = otpInput;
        this.otpInputLayout = otpInputLayout;
    }

    public static final int NO_ID = 0;
    public final Re21TextInputEditText otpInput;
    public final Re21TextInputLayout otpInputLayout;
    public String otpCode;
    public Resource resource;
    public ForgetPasswordOtpViewModel viewModel;

    public abstract void setOtpCode(String otpCode);

    public abstract void setResource(Resource resource);

    public abstract void setViewModel(ForgetPasswordOtpViewModel viewModel);
}
