/*
 * Holds the views of the signup_pin_fragment layout for a PIN entry screen with a confirmation
 * field, and leaves binding them to an AlriTecViewModel to a concrete subclass through the
 * abstract setViewModel. The static inflate factory builds the binding through the data binding
 * runtime with the default component. getViewModel reads back whatever mViewModel holds. The
 * constructor stores the input and layout views, some of them under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.coach.ui.authentication.signup.pin.AlriTecViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class AlriTecBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Read back by getViewModel; null until something assigns a view model here.
     */
    public AlriTecViewModel mViewModel;
    @NonNull
    public final Re21TextInputLayout pinLayout;
    public final Re21TextInputLayout alriTecTextInputLayout;
    @NonNull
    public final Re21TextInputEditText pinInput;
    @NonNull
    public final Re21TextInputLayout confirmPinLayout;
    public final Re21TextInputLayout alriTecConfirmInputLayout;
    @NonNull
    public final Re21TextInputEditText confirmPinInput;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AlriTecBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , Re21TextInputLayout pinLayout
        , Re21TextInputEditText pinInput
        , Re21TextInputLayout confirmPinLayout
        , Re21TextInputEditText confirmPinInput
        , MaterialToolbar toolbar
    ) {
        // The base class is constructed first; localFieldCount sizes its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.pinLayout = pinLayout;
        // The layouts under the fragment's names by their ids: the subclass passes the confirm
        // layout (signup_pin_confirm_input_layout) first and the PIN layout, which holds pinInput,
        // second.
        this.alriTecTextInputLayout = confirmPinLayout;
        this.pinInput = pinInput;
        this.confirmPinLayout = confirmPinLayout;
        this.alriTecConfirmInputLayout = pinLayout;
        this.confirmPinInput = confirmPinInput;
    }

    public abstract void setViewModel(@Nullable AlriTecViewModel ViewModel);

    /**
     * Inflates signup_pin_fragment with the default binding component; as with LayoutInflater,
     * when attachToRoot is false, root only supplies layout parameters.
     */
    public static AlriTecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_pin_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public AlriTecViewModel getViewModel() {
        return mViewModel;
    }
}
