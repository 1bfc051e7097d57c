/*
 * Abstract data-binding holder for the sign-up OTP layout. It keeps the input field and its layout
 * from the mapped views, exposes public fields for the input text, hint and the send and verify
 * resources, and declares setters for the concrete subclass to implement. inflate builds the
 * concrete binding for signup_otp_fragment with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SignupOtpBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public final Re21TextInputEditText inputEditText;
    public final Re21TextInputLayout inputLayout;
    public final Re21TextInputLayout signupOtpTextInputLayout;

    public String inputText;
    public Resource sendResource;
    public String hint;
    public Resource verifyResource;
    /**
     * Protected so the subclass can store the model; getViewModel returns it as is.
     */
    protected SignupOtpViewModel mViewModel;

    public SignupOtpBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Re21TextInputEditText inputEditText, Re21TextInputLayout inputLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        // Both fields refer to the same layout view, so code may use either name.
        this.signupOtpTextInputLayout = inputLayout;
    }

    public abstract void setViewModel(SignupOtpViewModel viewModel);

    public abstract void setHint(String hint);

    public abstract void setSendResource(Resource sendResource);

    public abstract void setVerifyResource(Resource verifyResource);

    public abstract void setSubtitle(String subtitle);

    public static SignupOtpBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_otp_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public SignupOtpViewModel getViewModel() {
        return mViewModel;
    }
}
