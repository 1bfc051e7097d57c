/*
 * Binds the search filter screen to typed fields of its base. These cover the keyword, location
 * and DFL-level check boxes with their input and dropdown views, two dropdown loading-state views
 * and the search button. The constructor maps the tree into 19 slots, casts each id'd view from
 * its slot, and passes the views to the base in an order that differs from the slot order. No
 * layout expression is bound: the dirty flags only mark a pending rebind, executeBindings just
 * clears them, and setVariable recognises only the viewModel id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.R;
import io.re21.coach.features.search.presentation.SearchFilterViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21CheckBox;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class SearchFilterBinding2 extends SearchFilterBinding {

    /**
     * Maps the 18 view ids to slots 1 to 18. Slot 0 is the root, which is why 19 is passed to
     * mapBindings. Adding a view needs a new slot, a larger count and a new constructor argument
     * placed in the base's order.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_by_keyword_check_box, 3);
        sViewsWithIds.put(R.id.keyword_text_input_layout, 4);
        sViewsWithIds.put(R.id.keyword_text_input_edit_text, 5);
        sViewsWithIds.put(R.id.search_by_location_check_box, 6);
        sViewsWithIds.put(R.id.state_dropdown_input_layout, 7);
        sViewsWithIds.put(R.id.state_autocomplete_text_view, 8);
        sViewsWithIds.put(R.id.township_dropdown_input_layout, 9);
        sViewsWithIds.put(R.id.township_autocomplete_text_view, 10);
        sViewsWithIds.put(R.id.search_by_dfl_level_check_box, 11);
        sViewsWithIds.put(R.id.min_dfl_dropdown_input_layout, 12);
        sViewsWithIds.put(R.id.min_dfl_autocomplete_text_view, 13);
        sViewsWithIds.put(R.id.min_dfl_dropdown_loading_state_view, 14);
        sViewsWithIds.put(R.id.max_dfl_dropdown_input_layout, 15);
        sViewsWithIds.put(R.id.max_dfl_autocomplete_text_view, 16);
        sViewsWithIds.put(R.id.max_dfl_dropdown_loading_state_view, 17);
        sViewsWithIds.put(R.id.search_button, 18);
    }

    public SearchFilterBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private SearchFilterBinding2(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. The keyword edit text
        // comes from slot 5 but is passed second. The max DFL views (slots 16, 15, 17) come before
        // the min DFL ones (13, 12, 14). A slot cast to the wrong view type fails here with
        // ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout)
                        bindings[1],
                (Re21TextInputEditText)
                        bindings[5],
                (Re21TextInputLayout)
                        bindings[4],
                (Re21AutoCompleteTextView)
                        bindings[16],
                (Re21DropdownInputLayout)
                        bindings[15],
                (Re21DropdownInputLoadingStateView)
                        bindings[17],
                (Re21AutoCompleteTextView)
                        bindings[13],
                (Re21DropdownInputLayout)
                        bindings[12],
                (Re21DropdownInputLoadingStateView)
                        bindings[14],
                (Re21Button)
                        bindings[18],
                (Re21CheckBox)
                        bindings[11],
                (Re21CheckBox)
                        bindings[3],
                (Re21CheckBox)
                        bindings[6],
                (Re21AutoCompleteTextView)
                        bindings[8],
                (Re21DropdownInputLayout)
                        bindings[7],
                (Re21Toolbar)
                        bindings[2],
                (Re21AutoCompleteTextView)
                        bindings[10],
                (Re21DropdownInputLayout)
                        bindings[9]);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Registers this binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any flags with 0x2, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchFilterViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id except viewModel, so a caller can tell that a variable is not
        // declared here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.features.search.presentation.SearchFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
