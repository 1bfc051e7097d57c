/*
 * Holds the views of the contacts screen and inflates that layout through `inflateInternal` with
 * the default binding component. The constructor receives every mapped view and keeps five of them
 * as fields. It also stores three of them a second time under `list`, `emptyList` and
 * `progressBar`, and looks up `retryButton` by id from the root. A subclass supplies
 * `setViewModel`.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.coach.ui.contacts.ContactsViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class ContactsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final Re21TextView titleView;

    public final ChipGroup chipGroup;

    public final RecyclerView contactsList;

    public final CircularProgressIndicator loadingIndicator;

    public final Re21Button inviteButton;

    /**
     * Arguments come in the order the layout's views were mapped; only the fields assigned below
     * are reachable from callers.
     */
    public ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Re21TextView titleView, Guideline startGuideline, Chip firstChip, ChipGroup chipGroup, Chip secondChip, RecyclerView contactsList, CircularProgressIndicator loadingIndicator, Re21Button inviteButton, Guideline endGuideline, Re21Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.chipGroup = chipGroup;
        this.contactsList = contactsList;
        this.loadingIndicator = loadingIndicator;
        this.inviteButton = inviteButton;
        // These aliases refer to the same view objects as `contactsList`, `titleView` and
        // `loadingIndicator`, so changing the view through either name changes what the other
        // shows.
        this.list = contactsList;
        this.emptyList = titleView;
        this.progressBar = loadingIndicator;
        // `findViewById` returns null when the inflated root contains no view with this id, so
        // `retryButton` can be null and callers reading it must allow for that.
        this.retryButton = _root.findViewById(R.id.contacts_retry_button);
    }

    /** The views under the names the screen's load-state collector reads. */
    public final RecyclerView list;
    public final Re21TextView emptyList;
    public final CircularProgressIndicator progressBar;
    /** Shown when the list failed to load; not mapped by the generated binding, so found by id. */
    public final Re21Button retryButton;

    public abstract void setViewModel(ContactsViewModel viewModel);

    /**
     * The `attachToRoot` argument decides whether the inflated view is added to `root` or only
     * uses it for layout parameters.
     */
    public static ContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contacts_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
