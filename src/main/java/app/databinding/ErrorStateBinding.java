/*
 * Abstract binding base for an error-state layout that keeps its error message, progress indicator
 * and retry button views as plain Object fields, filled by whichever of its two constructors the
 * subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.BaseProgressIndicator;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;

public abstract class ErrorStateBinding extends ViewDataBinding {

    /**
     * Final, so both constructors must assign it.
     */
    public final Object errorMessage;
    public Object progressBar;
    public Object retryButton;


    public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21TextView errorMsg, BaseProgressIndicator<?> progressBar, Re21Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMsg;
        this.progressBar = progressBar;
        this.retryButton = retryButton;

    }


    /**
     * This constructor sets only errorMessage, so progressBar and retryButton keep their default
     * null.
     */
    public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21ImageView errorMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMsg;

    }

}
