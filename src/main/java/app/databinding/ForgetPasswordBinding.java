package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.hbb20.CountryCodePicker;

import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.vo.Resource;

/**
 * Base for the forgot-password layout binding, with the two setters left to a subclass.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * These hold the values last passed to the setters and may be null.
     */
    public ForgetPasswordViewModel mViewModel;
    public Resource mResource;
    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final Re21TextInputEditText phoneInput;
    @NonNull
    public final Re21TextInputLayout phoneLayout;
    @NonNull
    public final Re21Button submitButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * appBar and toolbar are taken but not kept as fields; only the four views below are exposed.
     */
    public ForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CountryCodePicker countryCodePicker
        , Re21TextInputEditText phoneInput
        , Re21TextInputLayout phoneLayout
        , Re21Button submitButton
        , MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.submitButton = submitButton;
    }

    public abstract void setResource(@Nullable Resource Resource);

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel ViewModel);
}
