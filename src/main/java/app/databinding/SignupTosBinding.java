/*
 * Exposes the progress indicator and web view of the signup_tos_fragment layout, together with the
 * SignupTosViewModel bound into it. A concrete subclass implements setViewModel, and inflate
 * builds the layout through data binding's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.coach.ui.authentication.signup.tos.SignupTosViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.Re21WebView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SignupTosBinding extends ViewDataBinding {

    public SignupTosBinding(Object eitherBindingComponentOrView,
                            View viewRootOrBindingComponentAsView, int localFieldCount,
                            AppBarLayout appBarLayout,
                            LinearProgressIndicator progressIndicator,
                            Re21Toolbar toolbar, Re21WebView webView) {
        // The first two arguments are passed to the ViewDataBinding constructor unchanged.
        // appBarLayout and toolbar are not kept in any field.
        super(eitherBindingComponentOrView, viewRootOrBindingComponentAsView, localFieldCount);
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

    public static final int NO_ID = 0;

    public final LinearProgressIndicator progressIndicator;
    public final Re21WebView webView;

    /**
     * Protected, so only this class, its subclasses and its package can write it; getViewModel
     * returns it as it is, null until stored.
     */
    protected SignupTosViewModel mViewModel;


    public abstract void setViewModel(SignupTosViewModel viewModel);

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static SignupTosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_tos_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public SignupTosViewModel getViewModel() {
        return mViewModel;
    }
}
