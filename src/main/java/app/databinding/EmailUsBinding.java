/*
 * Abstract data-binding class for the email_us_fragment layout. It holds an EmailUsViewModel
 * reference that subclasses assign through setViewModel and that getViewModel returns. inflate
 * builds the concrete binding through ViewDataBinding's inflateInternal with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.support.emailus.EmailUsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class EmailUsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    protected EmailUsViewModel mViewModel;


    public EmailUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(EmailUsViewModel viewModel);

    public static EmailUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.email_us_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until a subclass assigns mViewModel.
     */
    public EmailUsViewModel getViewModel() {
        return mViewModel;
    }
}
