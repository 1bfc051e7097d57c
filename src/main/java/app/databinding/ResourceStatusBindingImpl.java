/*
 * Turns a `Resource`'s status, data and error into view state. It sets the message text, shows the
 * message and retry button on `ERROR`, shows the progress bar on `LOADING` and shows the error
 * container when data is missing. The retry button's clicks go through an `IndexedClickListener`
 * to the current `RetryAction`. Dirty bits are `0x1` for the retry action, `0x2` for the resource
 * and `0x4` for full invalidation. During a pass, bit 8 or 16 is added to record whether data was
 * present or null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindings;
import app.listeners2.IndexedClickListener;
import widgets.RetryAction;
import io.re21.coach.R;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class ResourceStatusBindingImpl extends ResourceStatusBinding2 implements IndexedClickListener.IndexedClickCallback {

    public final LinearLayout errorContainer;
    public final View.OnClickListener retryClickListener;
    /**
     * Starts with all bits set and is replaced by `0x4` in the constructor's `invalidateAll`. It
     * is read and cleared under the object's lock.
     */
    public long dirtyFlags = -1L;

    public ResourceStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 the error container, 1 the progress bar, 2 the retry button and
        // 3 the message view, as the constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResourceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (ProgressBar) bindings[1],
                (Button) bindings[2]);
        // `executeBindings` uses `mBindingComponent` for every visibility call, so construction
        // fails here without a component.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        messageView.setTag(null);
        errorContainer = (LinearLayout) bindings[0];
        errorContainer.setTag(null);
        progressBar.setTag(null);
        retryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 1 comes back as `p` in `onViewClick`, which has only one listener and so ignores
        // it.
        retryClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onViewClick(int p, View v) {
        // Reading the field once keeps the null check and the call on the same object. A click
        // with no retry action set does nothing.
        RetryAction retryAction = mRetryAction;
        boolean actionBoolean = retryAction != null;
        if (actionBoolean) {
            retryAction.onRetry();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource resource = mResource;
        String resourceErrorMessage = null;
        Object resourceError = null;
        // Mask 6 is the resource bit `0x2` or the full-invalidation bit `0x4`. A retry-action
        // change alone (`0x1`) skips all view updates, since clicks read `mRetryAction` directly.
        long resourceFlags = dirtyFlags & 6L;
        boolean resourceDataIsNull;
        boolean resourceIsError;
        boolean resourceIsLoading;
        if (resourceFlags != 0L) {
            ResourceError resourceErrorGet;
            Object resourceData;
            Status resourceStatusGet;
            // A null resource yields null status, error and data. The result is not error, not
            // loading and data null, so only the error container ends up shown.
            if (resource != null) {
                resourceErrorGet = resource.getError();
                resourceData = resource.getData();
                resourceStatusGet = resource.getStatus();
            } else {
                resourceStatusGet = null;
                resourceErrorGet = null;
                resourceData = null;
            }
            // The message stays null when there is no error, which clears the text view below.
            if (resourceErrorGet != null) {
                resourceErrorMessage = resourceErrorGet.getMessage();
                resourceError = resourceErrorMessage;
            }
            resourceDataIsNull = (resourceData == null);
            resourceIsError = (resourceStatusGet == Status.ERROR);
            resourceIsLoading = (resourceStatusGet == Status.LOADING);
            // Records data presence in the local flags: 16 when data is null, 8 otherwise. Bit 8
            // is tested when computing the container's visibility.
            if (resourceFlags != 0L) {
                if (resourceDataIsNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // From here `resourceError` holds the `ResourceError` object itself rather than the
            // message string, so the visibility test checks whether an error exists, not whether
            // it has a message.
            resourceError = resourceErrorGet;
        } else {
            resourceErrorMessage = null;
            resourceIsLoading = false;
            resourceDataIsNull = false;
            resourceIsError = false;
        }
        long bindFlags = dirtyFlags & 6L;
        // The container is shown when data is null; otherwise it is shown only if an error object
        // exists. Example: status `ERROR` with data and an error gives visible; status `SUCCESS`
        // with data and no error gives hidden; a null resource gives visible.
        boolean errorContainerVisible = bindFlags != 0L
                ? resourceDataIsNull ? true : (dirtyFlags & 8L) != 0L && resourceError != null
                : false;
        if (bindFlags != 0L) {
            // The message view and retry button both receive `resourceIsError`, the container
            // receives `errorContainerVisible` and the progress bar receives `resourceIsLoading`.
            TextViewBindingAdapter.setText(messageView, resourceErrorMessage);
            mBindingComponent.a().a(messageView, resourceIsError);
            mBindingComponent.a().a(errorContainer, errorContainerVisible);
            mBindingComponent.a().a(progressBar, resourceIsLoading);
            mBindingComponent.a().a(retryButton, resourceIsError);
        }
        // Only a full invalidation attaches the retry listener. The listener object itself never
        // changes after construction.
        if ((dirtyFlags & 4L) != 0L) {
            retryButton.setOnClickListener(this.retryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit `0x4` falls inside both the mask 6 and the mask 4 tests, so one invalidation
            // recomputes every view and attaches the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRetryAction(RetryAction retryAction) {
        this.mRetryAction = retryAction;
        synchronized (this) {
            // Bit `0x1` is outside both masks used by `executeBindings`, so the pass it schedules
            // changes no views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setResource(Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            // Bit `0x2` falls inside mask 6, so the next pass recomputes the text and visibilities
            // from the new resource.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type passed with a known id fails at its
        // cast.
        if (BR.retryAction == variableId) {
            setRetryAction((widgets.RetryAction) variable);
        } else if (BR.resource == variableId) {
            setResource((io.re21.coach.vo.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
