package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;

/**
 * Binding with a link button and primary and secondary buttons.
 */
public abstract class ButtonsBinding extends ViewDataBinding {

    /** The layout's buttons */
    public final Re21LinkButton linkButton;
    /**
     * Only the three buttons are kept.
     */
    public final Re21Button primaryButton;
    public final Re21Button secondaryButton;

    /**
     * Keeps the buttons of the layout.
     * @param localFieldCount the binding local field count
     * @param linkButton the link button
     * @param primaryButton the primary button
     * @param secondaryButton the secondary button
     */
    public ButtonsBinding(Object bindingComponent, View root, int localFieldCount, Re21LinkButton linkButton, Re21ImageView rootView, Re21Button primaryButton, Re21Button secondaryButton) {
        // The root image view argument is dropped, and subclasses get no reference to it.
        super(bindingComponent, root, localFieldCount);
        this.linkButton = linkButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
