/*
 * Binds a status row to a Resource. The content layout shows when the resource has no data, the
 * loading indicator and button show while loading, and the pin title shows only on error when its
 * text is non-empty. The three setters mark bits 1 (button text), 2 (resource) and 4 (pin title),
 * and invalidateAll marks 8. executeBindings recomputes only the groups whose masks hit the
 * pending bits. A null button text falls back to a processing string from resources.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding2.ViewBindings;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class ResourceStatusBinding extends SingleLineLoadingStateBindingBase {
    /**
     * Bits 1, 2, 4 and 8 are the inputs. Bits 16/32 and 64/128 are raised during executeBindings
     * to record the error and button-text branches.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final CircularProgressIndicator loadingIndicator;

    public ResourceStatusBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all four views are found by their binding tags, with the root
        // layout at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResourceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Re21TextView) bindings[2], (Re21TextView) bindings[1]);
        // Fails at construction rather than at the first bind if the component is missing, since
        // visibility is set through it.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.pinTitle.setTag(null);
        this.buttonView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingIndicator = (CircularProgressIndicator) bindings[3];
        this.loadingIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.SingleLineLoadingStateBindingBase
    public void setPinTitle(String PinTitle) {
        this.pinTitleText = PinTitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // app.databinding.SingleLineLoadingStateBindingBase
    public void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.databinding.SingleLineLoadingStateBindingBase
    public void setResource(Resource Resource) {
        this.resource = Resource;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String buttonText = this.buttonText;
        Resource resource = this.resource;
        String pinTitleText = this.pinTitleText;
        boolean buttonTextMissing = false;
        // Mask 9 is a button-text change or a full rebind.
        if ((dirtyFlags & 9) != 0) {
            buttonTextMissing = buttonText == null;
            dirtyFlags |= buttonTextMissing ? 128L : 64L;
        }
        boolean contentVisible = false;
        boolean isError = false;
        boolean loaderVisible = false;
        if ((dirtyFlags & 14) != 0) {
            // Content shows only when the resource or full-rebind bit is set and there is no data,
            // which includes a null resource. For example, LOADING with null data shows the
            // content and the loader together.
            contentVisible = (dirtyFlags & 10) != 0 && (resource != null ? resource.getData() : null) == null;
            Status loadingState = resource != null ? resource.getStatus() : null;
            isError = loadingState == Status.ERROR;
            // Raising bit 32 on error is what allows hasPinTitle below to be true.
            dirtyFlags |= isError ? 32L : 16L;
            // True only for Status.LOADING. The same value drives both the button and the loading
            // indicator, so they appear and disappear together.
            loaderVisible = (dirtyFlags & 10) != 0 && loadingState == Status.LOADING;
        }
        String stringInvite = null;
        if ((dirtyFlags & 9) != 0) {
            // setButtonText(null) shows R.string.label_processing; setButtonText("Invite") shows
            // "Invite".
            stringInvite = buttonTextMissing ? this.buttonView.getResources().getString(R.string.label_processing) : buttonText;
        }
        boolean hasPinTitle = (dirtyFlags & 32) != 0 && !TextUtils.isEmpty(pinTitleText);
        // For example, ERROR with "" stays hidden, ERROR with "Enter PIN" shows, and LOADING with
        // any text stays hidden.
        boolean pinTitleVisible = (dirtyFlags & 14) != 0 && isError && hasPinTitle;
        if ((dirtyFlags & 12) != 0) {
            // The text is written whenever the pin title or full-rebind bit is set, even while the
            // view is hidden.
            TextViewBindingAdapter.setText(this.pinTitle, pinTitleText);
        }
        // Mask 14 covers resource, pin title and full rebind, because visibility depends on both
        // the status and the text.
        if ((dirtyFlags & 14) != 0) {
            mBindingComponent.a().setVisible(this.pinTitle, pinTitleVisible);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, stringInvite);
        }
        // Mask 10 is a resource change or a full rebind; a button-text change alone leaves
        // visibility as it was.
        if ((dirtyFlags & 10) != 0) {
            mBindingComponent.a().setVisible(this.buttonView, loaderVisible);
            mBindingComponent.a().setVisible(this.contentLayout, contentVisible);
            mBindingComponent.a().setVisible(this.loadingIndicator, loaderVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        } else if (BR.pinTitle == variableId) {
            setPinTitle((String) variable);
        } else if (BR.resource == variableId) {
            setResource((io.re21.coach.vo.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
