/*
 * Concrete binding for the channel list layout. The constructor maps the view tree into a
 * five-slot array, hands the typed views to ChannelListBindingBase, tags the root so the framework
 * can find this binding from it, and schedules a first rebind. With no variables or expressions,
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.re21.coach.R;
import io.re21.coach.ui.message.MessageChannelsEmptyView;
import io.re21.coach.ui.widgets.Re21Toolbar;

public class ChannelListScreenBinding extends ChannelListBindingBase {

    public static final SparseIntArray idViews;

    static {
        // Slot numbers for views that have ids but no binding expressions; slot 0 is left for the
        // root layout.
        idViews = new SparseIntArray();
        idViews.put(R.id.app_bar, 1);
        idViews.put(R.id.toolbar, 2);
        idViews.put(R.id.channel_list_view, 3);
        idViews.put(R.id.empty_view, 4);
    }

    public long dirtyFlags = -1;

    public ChannelListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViews));
    }

    private ChannelListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the toolbar from
        // slot 2 is passed last.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ChannelListView) bindings[3], (MessageChannelsEmptyView) bindings[4], (Re21Toolbar) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
