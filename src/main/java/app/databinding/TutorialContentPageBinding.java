/*
 * Abstract binding for the tutorial content page layout. It exposes no views, only a view model
 * variable, and inflates tutorial_content_page_fragment through the static inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class TutorialContentPageBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // variables
    protected TutorialContentPageViewModel viewModel;

    /**
     * Takes no views. Everything is handled by the concrete subclass.
     */
    public TutorialContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount

                ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(@Nullable TutorialContentPageViewModel ViewModel);

    /**
     * Inflates tutorial_content_page_fragment with the default binding component and returns the
     * mapped binding.
     */
    public static TutorialContentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_content_page_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public TutorialContentPageViewModel getViewModel() {
        return viewModel;
    }
}
