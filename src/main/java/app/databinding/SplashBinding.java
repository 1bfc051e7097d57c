/*
 * Binds the splash screen: a Resource drives both the network error view and a shimmer
 * placeholder, and a RetryAction becomes the error view's retry callback. setResource,
 * setErrorHandler and invalidateAll each set a bit in dirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes the bits and updates only the parts they cover. The
 * shimmer is shown while the resource is LOADING, and stopped and hidden on SUCCESS or ERROR. The
 * constructor checks that a binding component is present, because executeBindings reads from it.
 */
package app.databinding;

import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding2.ContactRepository;
import widgets.RetryAction;
import kotlin.jvm.internal.Intrinsics;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21NetworkErrorView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;

import java.util.Objects;
import io.re21.coach.BR;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class SplashBinding extends NetworkErrorBinding {

    /**
     * Slots 3 to 9 are found by ID; slot 0 (root), 1 (shimmer layout) and 2 (network error view)
     * come from binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.app_logo, 3);
        viewIds.put(R.id.supported_by, 4);
        viewIds.put(R.id.eldz_logo, 5);
        viewIds.put(R.id.head_office_logo, 6);
        viewIds.put(R.id.powered_by, 7);
        viewIds.put(R.id.thitsaworks_logo, 8);
        viewIds.put(R.id.vertical_center_guideline, 9);
    }

    public long dirtyFlags = -1L;


    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, one for each view cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Receives the views mapped once from the layout's binding tags.
    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Re21ImageView) bindings[3],
                (Re21ImageView) bindings[5],
                (Re21NetworkErrorView) bindings[2],
                (Re21ImageView) bindings[6],
                (Re21TextView) bindings[7],
                (ShimmerFrameLayout) bindings[1],
                (Re21TextView) bindings[4],
                (Re21ImageView) bindings[8],
                (Guideline) bindings[9]);
        // Throws if no binding component was supplied, because executeBindings reads from
        // mBindingComponent; inflate passes the default component, so one must be set beforehand.
        ensureBindingComponentIsNotNull(ContactRepository.class);
        networkErrorView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        shimmerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Fields are copied to locals so one pass works with one consistent value even if a setter
        // runs meanwhile.
        RetryAction errorHandler = this.errorHandler;
        Resource resource = this.resource;
        long _flags_dirtyFlags;
        boolean ifShowShimmer$new$vo_Resource$theResource = false;
        // 0x6 covers a resource change (0x2) and a full rebind (0x4). For example, after only
        // setResource the flags are 0x2: 0x2 & 0x6 is nonzero, so this block runs, while 0x2 & 0x5
        // is zero, so the retry callback is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                _flags_dirtyFlags = dirtyFlags;
            this.networkErrorView.setResource(resource);
            ContactRepository ifShowShimmerNewVoResourceTheResource = mBindingComponent.e();
            ShimmerFrameLayout shimmerLayoutShimmerLayout = this.shimmerLayout;

            // Fails with a NullPointerException if the binding component returns null.
            Objects.requireNonNull(ifShowShimmerNewVoResourceTheResource);
            Intrinsics.checkNotNullParameter(shimmerLayoutShimmerLayout, "<this>");
            // A null resource is still handed to the error view above, but leaves the shimmer as
            // it is.
            ifShowShimmer$new$vo_Resource$theResource = resource != null;
            if (ifShowShimmer$new$vo_Resource$theResource) {
                Status statusDResource = resource.getStatus();
                switch (statusDResource) {
                    case LOADING:
                        // show the shimmer and start its animation once the drawable is attached
                        if (shimmerLayoutShimmerLayout.isShimmerVisible()) {
                            break;
                        }
                        // showShimmer(true) also starts the animation; the visibility check above
                        // keeps it from being restarted when it is already shown.
                        shimmerLayoutShimmerLayout.showShimmer(true);
                        break;

                    case ERROR:
                    case SUCCESS:
                        // stop the animation and hide the shimmer
                        shimmerLayoutShimmerLayout.stopShimmer();
                        // The animation is stopped every time, but hiding is skipped when the
                        // shimmer is already hidden.
                        if (!shimmerLayoutShimmerLayout.isShimmerVisible()) {
                            break;
                        }
                        shimmerLayoutShimmerLayout.hideShimmer();
                        break;

                    // Any other status leaves the shimmer unchanged.
                    default:
                        break;
                }
            }
        } else {
            _flags_dirtyFlags = dirtyFlags;
        }
        // 0x5 covers a new error handler (0x1) and a full rebind (0x4).
        if ((_flags_dirtyFlags & 0x5L) != 0) {
            this.networkErrorView.setRetryCallback(errorHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own selects both update blocks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResource(Resource resource) {
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setErrorHandler(RetryAction errorHandler) {
        this.errorHandler = errorHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Inflates the splash layout with the default binding component; the constructor's check
     * throws if no default has been set.
     */
    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /** The retry action under the name the splash fragment sets it by. */
    public RetryAction getOnRetry() {
        return errorHandler;
    }

    public void setOnRetry(RetryAction onRetry) {
        // Goes through setErrorHandler, so the 0x1 flag and the rebind request still happen.
        setErrorHandler(onRetry);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any ID other than the error handler and the resource.
        if (BR.errorHandler == variableId) {
            setErrorHandler((RetryAction) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
