package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners2.IndexedClickListener;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.TutorialItem;

import java.util.Objects;

import io.re21.coach.ui.support.tutorial.list.TutorialListAdapter;
import io.re21.coach.BR;

/**
 * Binding for a tutorial item: shows the item's label and passes clicks to the view state.
 */
public class TutorialItemBinding extends TutorialItemBinding2 implements IndexedClickListener.IndexedClickCallback {

    /** Dirty flags of the view */
    public long dirtyFlags = -1L;

    /**
     * The clickable root layout
     */
    public final LinearLayout container;

    /**
     * The label text
     */
    public final Re21TextView titleText;

    /**
     * Click listener set on the root layout
     */
    public final View.OnClickListener clickListener;

    /**
     * Maps the root layout and its label and creates the click listener.
     */
    public TutorialItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] os = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        container = (LinearLayout) os[0];
        container.setTag(null);
        titleText = (Re21TextView) os[1];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once with source id 1. It reaches the container only when flag 4 is set.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(TutorialItem item) {
        // Flag bits: 1 is item changed, 2 is view state changed, 4 is full invalidation.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setViewState(TutorialListAdapter.ViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Resets the dirty flags and applies the changed values: the click listener on the first
     * binding and the item's label when the item changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TutorialItem item = this.item;
        int labelResId = 0;
        // Mask 5 means item changed or full invalidation. For example, setItem alone gives flags
        // 1, which updates the label but keeps the listener. invalidateAll gives 4, which does
        // both.
        long dirtyFlags2 = dirtyFlags & 5L;
        if (dirtyFlags2 != 0L && item != null) {
            labelResId = item.getLabel();
        }
        // The listener is only attached on full invalidation. Item or view state changes never
        // reattach it.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        if (dirtyFlags2 != 0L) {
            this.titleText.setText(labelResId);
        }
    }

    /**
     * Indicates whether bindings are waiting to be executed.
     *
     * @return {@code true} if the dirty flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binder as invalidated and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes the bound item to the view state's click callback when a view state is set.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        TutorialItem item = this.item;
        TutorialListAdapter.ViewState viewState = this.viewState;
        // A click does nothing until a view state is set. Once it is set, a null item fails the
        // check.
        boolean proceed = viewState != null;
        if (proceed) {
            Objects.requireNonNull(viewState);
            Intrinsics.checkNotNullParameter(item, "item");
            viewState.onItemClick.invoke(item);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TutorialItem) variable);
        } else if (BR.viewState == variableId) {
            setViewState((TutorialListAdapter.ViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
