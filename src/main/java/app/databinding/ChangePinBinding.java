package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.setting.pin.ChangePinViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.Resource;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

/**
 * Base for the change-PIN layout: old, new and confirm fields, each inside its own input layout.
 */
public abstract class ChangePinBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * These hold the values last passed to the setters and may be null.
     */
    public Resource resource;
    protected ChangePinViewModel viewModel;
    @NonNull
    public final Re21TextInputEditText oldPinInput;
    @NonNull
    public final Re21TextInputLayout oldPinLayout;
    public final Re21TextInputLayout currentPinTextInputLayout;
    @NonNull
    public final Re21TextInputEditText newPinInput;
    @NonNull
    public final Re21TextInputLayout newPinLayout;
    public final Re21TextInputLayout newPinTextInputLayout;
    @NonNull
    public final Re21TextInputEditText confirmPinInput;
    @NonNull
    public final Re21TextInputLayout confirmPinLayout;
    public final Re21TextInputLayout confirmNewPinTextInputLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * toolbar is taken but not kept as a field; only the six input views are exposed.
     */
    public ChangePinBinding(Object bindingComponent, View root, int localFieldCount
        , Re21TextInputEditText oldPinInput
        , Re21TextInputLayout oldPinLayout
        , Re21TextInputEditText newPinInput
        , Re21TextInputLayout newPinLayout
        , Re21TextInputEditText confirmPinInput
        , Re21TextInputLayout confirmPinLayout
        , Re21Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.oldPinInput = oldPinInput;
        this.oldPinLayout = oldPinLayout;
        this.newPinInput = newPinInput;
        this.newPinLayout = newPinLayout;
        this.confirmPinInput = confirmPinInput;
        this.confirmPinLayout = confirmPinLayout;
        // The views come in the generated order (confirm, current, new: the screen's names sorted),
        // so the screen's names take them from those slots.
        this.confirmNewPinTextInputLayout = oldPinLayout;
        this.currentPinTextInputLayout = newPinLayout;
        this.newPinTextInputLayout = confirmPinLayout;
    }

    public abstract void setResource(@Nullable Resource Resource);

    public abstract void setViewModel(@Nullable ChangePinViewModel ViewModel);

    public ChangePinViewModel getViewModel() {
        return viewModel;
    }

    public static ChangePinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_pin_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
