/*
 * Binds a tutorial page's title text to a TutorialItem, and maps the toolbar, pager and indicator
 * by id only. Nothing is observed, so a rebind happens only when setItem or invalidateAll sets a
 * dirty bit and requests one. executeBindings then reads the item's label resource id and sets it
 * on the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import io.re21.coach.R;
import io.re21.coach.ui.support.tutorial.content.TutorialContentViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.TutorialItem;

import me.relex.circleindicator.CircleIndicator3;
import io.re21.coach.BR;
import io.re21.coach.databinding.TutorialContentFragmentBinding;

public class TutorialContentBinding2 extends TutorialContentFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }

    /**
     * Bits: 0x1 item and 0x4 full rebind. Both belong to the 0x5 mask that executeBindings reads.
     */
    public long mDirtyFlags = -1L;

    public TutorialContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TutorialContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (CircleIndicator3) bindings[4],
                (Re21TextView) bindings[1],
                (Re21Toolbar) bindings[2],
                (ViewPager2) bindings[3]);
        this.titleView.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing into them, since a full rebind covers every
            // other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setItem(final TutorialItem Item) {
        this.Item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }


    @Override
    public void setViewModel(final TutorialContentViewModel viewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads only the item.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialItem item = this.Item;
        // With a null item, labelResId stays 0 and that 0 is passed to setText.
        int labelResId = 0;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so the label is read and
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.Label
                labelResId = item.getLabel();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleView.setText(labelResId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than item and viewModel return false.
        if (BR.item == variableId) {
            setItem((TutorialItem) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TutorialContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
