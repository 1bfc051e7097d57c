/*
 * Gives the notification_list_fragment layout's RecyclerView and empty-state text view as typed
 * final fields. setViewModel is left to a concrete subclass, and inflate builds the layout through
 * data binding's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.notifications.NotificationListViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class NotificationListBinding extends ViewDataBinding {

    public NotificationListBinding(Object bindingComponent,
                                   View view, int localFieldCount,
                                   Re21TextView headerView, RecyclerView list, Re21Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.list = list;
        // The view passed as headerView is the one kept as empty.
        this.empty = headerView;
    }

    /** The text shown while there are no messages. */
    public final Re21TextView empty;

    public static final int NO_ID = 0;

    public final RecyclerView list;

    public abstract void setViewModel(NotificationListViewModel NotificationListViewModel);

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static NotificationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
