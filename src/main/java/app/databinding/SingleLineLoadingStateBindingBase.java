/*
 * Declares the two text views of a single-line loading-state layout and the values a concrete
 * binding shows in them. ForgetPasswordPinBinding2 sets the title, button text and resource
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Resource;

public abstract class SingleLineLoadingStateBindingBase extends ViewDataBinding {

    /**
     * These fields are public and mutable, and nothing in this class assigns them.
     */
    public String buttonText;
    public String pinTitleText;

    @androidx.annotation.NonNull
    public final Re21TextView buttonView;
    @androidx.annotation.NonNull
    public final Re21TextView pinTitle;
    @androidx.annotation.Nullable public Resource resource;

    public SingleLineLoadingStateBindingBase(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , Re21TextView buttonView
        , Re21TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonView = buttonView;
        this.pinTitle = titleView;
    }

    public abstract void setButtonText(String ButtonText);
    public abstract void setPinTitle(String PinTitle);
    public abstract void setResource(Resource Resource);
}
