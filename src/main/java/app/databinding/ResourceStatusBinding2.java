/*
 * Base binding for a status layout made of a message text, a progress bar and a retry button. It
 * holds the current `Resource` and `RetryAction`. Subclass setters assign these fields, and the
 * subclass's rebind turns them into view state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import widgets.RetryAction;
import io.re21.coach.vo.Resource;

public abstract class ResourceStatusBinding2 extends ViewDataBinding {

    public final TextView messageView;

    public final ProgressBar progressBar;

    public final Button retryButton;


    /**
     * Null until `setResource` is called. A null resource is handled by the subclass as having no
     * status, data or error.
     */
    public Resource mResource;

    /**
     * Read at click time by the subclass, so replacing it takes effect on the next click without a
     * rebind.
     */
    public RetryAction mRetryAction;

    public ResourceStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView messageView, ProgressBar progressBar, Button retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    public abstract void setRetryAction(RetryAction retryAction);

    public abstract void setResource(Resource resource);

}
