/*
 * Declares the views of the change_pin_fragment layout, three PIN fields each with an input and a
 * layout, plus a Resource and a ChangePinViewModel that a concrete subclass binds through its
 * abstract setters. The constructor stores each input and layout and fills the three extra layout
 * fields with the same layout objects, so both names of a field point at one view. inflate creates
 * the binding through the data binding runtime with the default component. getViewModel returns
 * the protected viewModel field, which is null until set.
 */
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

public abstract class ChangePinBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Public, with no getter here; this class only declares it, and assigning it is left to other
     * code such as the subclass's setResource.
     */
    public Resource resource;
    protected ChangePinViewModel viewModel;
    @NonNull
    public final Re21TextInputEditText confirmNewPinInput;
    @NonNull
    public final Re21TextInputLayout confirmNewPinLayout;
    /**
     * After construction, this holds the same object as currentPinLayout; the two names are
     * interchangeable.
     */
    public final Re21TextInputLayout currentPinTextInputLayout;
    @NonNull
    public final Re21TextInputEditText currentPinInput;
    @NonNull
    public final Re21TextInputLayout currentPinLayout;
    public final Re21TextInputLayout newPinTextInputLayout;
    @NonNull
    public final Re21TextInputEditText newPinInput;
    @NonNull
    public final Re21TextInputLayout newPinLayout;
    public final Re21TextInputLayout confirmNewPinTextInputLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ChangePinBinding(Object bindingComponent, View root, int localFieldCount
        , Re21TextInputEditText confirmNewPinInput
        , Re21TextInputLayout confirmNewPinLayout
        , Re21TextInputEditText currentPinInput
        , Re21TextInputLayout currentPinLayout
        , Re21TextInputEditText newPinInput
        , Re21TextInputLayout newPinLayout
        , Re21Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmNewPinInput = confirmNewPinInput;
        this.confirmNewPinLayout = confirmNewPinLayout;
        this.currentPinInput = currentPinInput;
        this.currentPinLayout = currentPinLayout;
        this.newPinInput = newPinInput;
        this.newPinLayout = newPinLayout;
        // The views come in the generated order (confirm, current, new: the screen's names sorted),
        // so the screen's names take them from those slots.
        this.confirmNewPinTextInputLayout = confirmNewPinLayout;
        this.currentPinTextInputLayout = currentPinLayout;
        this.newPinTextInputLayout = newPinLayout;
    }

    public abstract void setResource(@Nullable Resource Resource);

    public abstract void setViewModel(@Nullable ChangePinViewModel ViewModel);

    /**
     * Returns null until a view model has been stored in the protected field.
     */
    public ChangePinViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates change_pin_fragment and casts the runtime's result to this type, so the layout must
     * produce a ChangePinBinding.
     */
    public static ChangePinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_pin_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
