/*
 * Holds the views of the search_filter_fragment layout: a keyword field and its layout, four
 * dropdowns, two dropdown loading views, three checkboxes and a search button. The constructor
 * stores each view under a positional name and again under one to three descriptive aliases. Each
 * alias refers to the same object, so code may use either name. setViewModel is left to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.features.search.presentation.SearchFilterViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21CheckBox;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class SearchFilterBinding extends ViewDataBinding {

    public SearchFilterBinding(Object bindingComponent,
                               View view,
                               int localFieldCount,
                               AppBarLayout appBarLayout,
                               Re21TextInputEditText queryInput,
                               Re21TextInputLayout queryInputLayout,
                               Re21AutoCompleteTextView viewLevelEditText,
                               Re21DropdownInputLayout firstDropdown,
                               Re21DropdownInputLoadingStateView firstDropdownLoading,
                               Re21AutoCompleteTextView viewLevelEditText1,
                               Re21DropdownInputLayout secondDropdown,
                               Re21DropdownInputLoadingStateView secondDropdownLoading,
                               Re21Button searchButton,
                               Re21CheckBox firstCheckBox,
                               Re21CheckBox secondCheckBox,
                               Re21CheckBox thirdCheckBox,
                               Re21AutoCompleteTextView viewLevelEditText2,
                               Re21DropdownInputLayout thirdDropdown,
                               Re21Toolbar toolbar,
                               Re21AutoCompleteTextView viewLevelEditText3,
                               Re21DropdownInputLayout fourthDropdown) {
        // Of the views passed in, appBarLayout, toolbar and the four viewLevelEditText arguments
        // are not stored in any field.
        super(bindingComponent, view, localFieldCount);
        // The positional fields are assigned first; every alias below reuses one of these same
        // arguments.
        this.queryInput = queryInput;
        this.queryInputLayout = queryInputLayout;
        this.firstDropdown = firstDropdown;
        this.firstDropdownLoading = firstDropdownLoading;
        this.secondDropdown = secondDropdown;
        this.secondDropdownLoading = secondDropdownLoading;
        this.searchButton = searchButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.thirdDropdown = thirdDropdown;
        this.fourthDropdown = fourthDropdown;
        // Keyword aliases: keywordTextInputEditText and keywordInput are both queryInput, and
        // keywordTextInputLayout is queryInputLayout.
        this.keywordTextInputEditText = queryInput;
        this.keywordTextInputLayout = queryInputLayout;
        this.keywordInput = queryInput;
        // Checkbox aliases by position: the second checkbox is sksSearchByGroup, the third is
        // locationCheckBox and the first is dflLevelCheckBox.
        this.sksSearchByGroup = secondCheckBox;
        this.locationCheckBox = thirdCheckBox;
        this.dflLevelCheckBox = firstCheckBox;
        // The third dropdown takes three aliases (stateDropdownInputLayout, stateRegionDropdown,
        // regionContainer), and the fourth takes three township aliases.
        this.stateDropdownInputLayout = thirdDropdown;
        this.stateRegionDropdown = thirdDropdown;
        this.regionContainer = thirdDropdown;
        this.townshipDropdownInputLayout = fourthDropdown;
        this.townshipSelector = fourthDropdown;
        this.townshipContainer = fourthDropdown;
        // The second dropdown and its loading view carry the min names; the first dropdown and its
        // loading view carry the max names. Note that minDflDropdown and maxDflDropdown are the
        // loading views, not the dropdown layouts.
        this.minDflDropdownInputLayout = secondDropdown;
        this.minDflLevelSelector = secondDropdown;
        this.minTrainingProgram = secondDropdown;
        this.minDflDropdown = secondDropdownLoading;
        this.minTrainingProgramProgressBar = secondDropdownLoading;
        this.maxDflDropdownInputLayout = firstDropdown;
        this.maxDflLevelSelector = firstDropdown;
        this.maxTrainingProgram = firstDropdown;
        this.maxDflDropdown = firstDropdownLoading;
        this.maxTrainingProgramProgressBar = firstDropdownLoading;
    }

    /*
     * The same views under the names the filter's observers read: the keyword field and its
     * layout, the three search-by checkboxes, the state and township dropdowns, and the minimum
     * and maximum level dropdowns with their loading views.
     */
    public final Re21TextInputEditText keywordTextInputEditText;
    public final Re21TextInputLayout keywordTextInputLayout;
    public final Re21TextInputEditText keywordInput;
    public final Re21CheckBox sksSearchByGroup;
    public final Re21CheckBox locationCheckBox;
    public final Re21CheckBox dflLevelCheckBox;
    public final Re21DropdownInputLayout stateDropdownInputLayout;
    public final Re21DropdownInputLayout stateRegionDropdown;
    public final Re21DropdownInputLayout regionContainer;
    public final Re21DropdownInputLayout townshipDropdownInputLayout;
    public final Re21DropdownInputLayout townshipSelector;
    public final Re21DropdownInputLayout townshipContainer;
    public final Re21DropdownInputLayout minDflDropdownInputLayout;
    public final Re21DropdownInputLayout minDflLevelSelector;
    public final Re21DropdownInputLayout minTrainingProgram;
    public final Re21DropdownInputLoadingStateView minDflDropdown;
    public final Re21DropdownInputLoadingStateView minTrainingProgramProgressBar;
    public final Re21DropdownInputLayout maxDflDropdownInputLayout;
    public final Re21DropdownInputLayout maxDflLevelSelector;
    public final Re21DropdownInputLayout maxTrainingProgram;
    public final Re21DropdownInputLoadingStateView maxDflDropdown;
    public final Re21DropdownInputLoadingStateView maxTrainingProgramProgressBar;

    public static final int NO_ID = 0;

    /**
     * Since each alias is the same instance as one of these fields, disabling firstDropdown also
     * disables maxDflLevelSelector and maxTrainingProgram.
     */
    public final Re21TextInputEditText queryInput;
    public final Re21TextInputLayout queryInputLayout;
    public final Re21DropdownInputLayout firstDropdown;
    public final Re21DropdownInputLoadingStateView firstDropdownLoading;
    public final Re21DropdownInputLayout secondDropdown;
    public final Re21DropdownInputLoadingStateView secondDropdownLoading;
    public final Re21Button searchButton;
    public final Re21CheckBox firstCheckBox;
    public final Re21CheckBox secondCheckBox;
    public final Re21CheckBox thirdCheckBox;
    public final Re21DropdownInputLayout fourthDropdown;
    public final Re21DropdownInputLayout thirdDropdown;

    public abstract void setViewModel(SearchFilterViewModel SearchFilterViewModel);

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree is not added to
     * it.
     */
    public static SearchFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
