/*
 * Declares the binding shape for a tutorial content page. It holds the page indicator, title view
 * and view pager as public final views, plus two bindable values, a TutorialItem and a
 * TutorialContentViewModel. Subclasses set these through setItem and setViewModel, and the getters
 * return them. inflate builds the binding from the tutorial_content_fragment layout with the
 * default binding component.
 */
package io.re21.coach.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.re21.coach.ui.support.tutorial.content.TutorialContentViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.TutorialItem;

import me.relex.circleindicator.CircleIndicator3;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class TutorialContentFragmentBinding extends ViewDataBinding
{
    public static final int LAYOUT_VERSION;
    /**
     * Stays null until a subclass's setItem assigns it, and getItem returns it unchanged.
     */
    protected TutorialItem Item;
    protected TutorialContentViewModel mViewModel;
    public final CircleIndicator3 pageIndicator;
    public final Re21TextView titleView;
    public final ViewPager2 viewPager;

    static {
        LAYOUT_VERSION = 0;
    }
    
    public TutorialContentFragmentBinding(final Object bindingComponent, final View view, final int localFieldCount, final CircleIndicator3 pageIndicator, final Re21TextView titleView, final Re21Toolbar toolbar, final ViewPager2 viewPager) {
        // The base reserves localFieldCount observable slots for the concrete subclass.
        super(bindingComponent, view, localFieldCount);
        this.pageIndicator = pageIndicator;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    
    public abstract void setItem(final TutorialItem item);
    
    public abstract void setViewModel(final TutorialContentViewModel viewModel);

    public static TutorialContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast result relies on the library creating a subclass of this type for the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tutorial_content_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public TutorialItem getItem() {
        return Item;
    }

    public TutorialContentViewModel getViewModel() {
        return mViewModel;
    }
}
