package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel;

/**
 * Base binding for a tutorial page. It holds only the view model variable; the Impl binds the
 * views.
 */
public abstract class TutorialContentPageBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // variables
    public TutorialContentPageViewModel viewModel;

    public TutorialContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount

                ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setViewModel(@Nullable TutorialContentPageViewModel ViewModel);
}
