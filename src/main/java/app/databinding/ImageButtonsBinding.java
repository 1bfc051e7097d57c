/*
 * Binding for a row with two image buttons and an image view, built on ErrorStateBinding and
 * reusing its fields: errorMessage holds the image view, progressBar holds the current Image and
 * retryButton holds the selection listener. Both buttons get IndexedClickListener instances that
 * route back to onViewClick with index 1 or 2, which calls the listener's remove or select
 * callback. executeBindings loads the image URI into the view with Glide and attaches the click
 * listeners on a full invalidation.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ImageViewBindings;
import app.imagepicker.ImageSelectionListener;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.vo.Image;
import app.listeners2.IndexedClickListener;

import java.util.Objects;

public class ImageButtonsBinding extends ErrorStateBinding implements IndexedClickListener.IndexedClickCallback {

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public long dirtyFlags = -1;

    public ImageButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the LinearLayout root, 1 the image view, 2 and 3 the buttons; null is
        // passed for the id map since no id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Re21ImageView) bindings[1]);
        // Fails early when no DataBindingComponent was supplied, because executeBindings fetches
        // ImageViewBindings from mBindingComponent.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton = (ImageButton) bindings[2];
        this.firstButton.setTag(null);
        this.secondButton = (ImageButton) bindings[3];
        this.secondButton.setTag(null);
        ((Re21ImageView) this.errorMessage).setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    /**
     * Index 1 comes from the first button and reports the image as removed; index 2 comes from the
     * second and reports it as selected. Both read the image and listener at click time, and a
     * null listener makes the click do nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {

        switch (sourceId) {
            case 1: {
                Image image = (Image) this.progressBar;
                ImageSelectionListener listener = (ImageSelectionListener) this.retryButton;
                boolean listenerChecked = (listener != null);
                if (listenerChecked) {
                    listener.onImageRemoved(image);
                }
                break;
            }
            case 2: {
                Image image2 = (Image) this.progressBar;
                ImageSelectionListener listener2 = (ImageSelectionListener) this.retryButton;
                boolean listener2Checked = (listener2 != null);
                if (listener2Checked) {
                    listener2.onImageSelected(image2);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Image image = (Image) this.progressBar;
        // Bits 1 and 4 both require reloading the image: bit 4 is set by invalidateAll, so after
        // construction flags is 4 and 4 & 5 = 4 takes this path.
        long j = flags & 5;
        Uri _image_uri = null;
        if ((j != 0) && image != null) {
            _image_uri = image.getUri();
        }
        // The click listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((flags & 4) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
        if (j != 0) {
            ImageViewBindings imageViewBindings = mBindingComponent.f();
            Re21ImageView imageView = (Re21ImageView) this.errorMessage;
            Objects.requireNonNull(imageViewBindings);
            // loads the image's URI into the view with Glide
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(imageView).asDrawable();
            requestBuilder = requestBuilder.load(_image_uri);
            requestBuilder.placeholder((android.graphics.drawable.Drawable) null).error((android.graphics.drawable.Drawable) null).into(imageView);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The image and its listener are set on the fields this binding reads them from (progressBar,
     * retryButton), not through variable ids.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
