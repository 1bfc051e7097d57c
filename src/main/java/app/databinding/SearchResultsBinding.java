/*
 * Binds the search results screen. The constructor maps the app bar, toolbar, guidelines, list,
 * progress bar, error message, retry button and empty-list views into SearchResultBindingBase, but
 * no values are ever bound to them. setViewModel ignores its argument and raises no flag, and
 * executeBindings only clears the dirty state. setVariable still accepts BR.viewModel and returns
 * true, so a caller setting that variable sees success while the views stay as inflated.
 * invalidateAll marks bit 2, so one pending pass exists after construction until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.re21.coach.R;
import io.re21.coach.features.search.presentation.SearchResultViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class SearchResultsBinding extends SearchResultBindingBase {
    /**
     * Ids 1 to 12 fill the slots after the root coordinator at slot 0, giving the 13 slots passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, so
     * hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.error_message, 7);
        sViewsWithIds.put(R.id.retry_button, 8);
        sViewsWithIds.put(R.id.empty_list_icon, 9);
        sViewsWithIds.put(R.id.empty_list_message, 10);
        sViewsWithIds.put(R.id.back_to_search_button, 11);
        sViewsWithIds.put(R.id.empty_list_group, 12);
    }

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Re21LinkButton) bindings[11],
                (Group) bindings[12], (ImageView) bindings[9], (Re21TextView) bindings[10], (Guideline) bindings[4],
                (Re21TextView) bindings[7], (RecyclerView) bindings[5], (CircularProgressIndicator) bindings[6],
                (Re21Button) bindings[8], (Guideline) bindings[3], (Re21Toolbar) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.SearchResultBindingBase
    public void setViewModel(SearchResultViewModel viewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole pass and
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel reports true even though setViewModel keeps nothing; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.features.search.presentation.SearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
