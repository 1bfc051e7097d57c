package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.support.emailus.EmailUsViewModel;

/**
 * Base for the email-us layout. It keeps no views, and only the view model can be set.
 */
public abstract class EmailUsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;


    public EmailUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(EmailUsViewModel viewModel);

}
