/*
 * Abstract binding for the tutorial_list_fragment layout that keeps the RecyclerView as list and a
 * view-model slot behind an abstract setViewModel; inflate builds the concrete binding through
 * inflateInternal with the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.support.tutorial.list.TutorialListViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class TutorialListBinding extends ViewDataBinding {
    protected TutorialListViewModel mViewModel;

    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView list;


    /**
     * The toolbar argument is not kept; only list is stored.
     */
    public TutorialListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Re21Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;

    }

    public abstract void setViewModel(TutorialListViewModel viewModel);

    /**
     * Returns null unless a subclass assigns mViewModel.
     */
    public TutorialListViewModel getViewModel() {
        return mViewModel;
    }

    public static TutorialListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
