package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.notifications.NotificationListViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;

/**
 * Only the list is stored. headerView and toolbar are accepted but not kept on the binding.
 */
public abstract class NotificationListBinding extends ViewDataBinding {

    public NotificationListBinding(Object bindingComponent,
                                   View view, int localFieldCount,
                                   Re21TextView headerView, RecyclerView list, Re21Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.list = list;
    }

    public static final int NO_ID = 0;

    public final RecyclerView list;

    public abstract void setViewModel(NotificationListViewModel NotificationListViewModel);
}
