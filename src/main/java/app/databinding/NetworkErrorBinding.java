/*
 * Abstract binding for a layout that combines a network error view with a shimmer placeholder. It
 * is driven by a Resource and a RetryAction, which subclasses store through the two abstract
 * setters. Of the views passed to the constructor, only the error view and the shimmer layout are
 * kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import widgets.RetryAction;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21NetworkErrorView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Resource;

public abstract class NetworkErrorBinding extends ViewDataBinding {
    /**
     * Public and mutable; null until assigned.
     */
    public RetryAction errorHandler;
    public final Re21NetworkErrorView networkErrorView;
    /**
     * Also null until assigned, and not read by any code in this class.
     */
    public Resource resource;
    public final ShimmerFrameLayout shimmerLayout;

    public abstract void setErrorHandler(RetryAction RetryAction);

    public abstract void setResource(Resource Resource);

    public NetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21ImageView avatarView, Re21ImageView connectedView, Re21NetworkErrorView networkErrorView, Re21ImageView placeIconView, Re21TextView detailView, ShimmerFrameLayout shimmerLayout, Re21TextView titleView, Re21ImageView typeIconView, Guideline verticalBias75) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkErrorView = networkErrorView;
        this.shimmerLayout = shimmerLayout;
    }
}
