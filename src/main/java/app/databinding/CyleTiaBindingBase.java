/*
 * Declares the views and view-model slot of the picker dialog layout for a concrete subclass to
 * bind. The constructor stores selected views and also exposes several of them under a second,
 * typed name, so two or three fields can point at one view object. Configuring a view through any
 * of its names affects the same widget. inflate builds the layout through the data binding
 * library, and the view model is read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.features.common.cyletia.presentation.CyleTiaViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21DropdownInputLoadingStateView;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcDivision;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcTownship;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrcType;

/**
 * Base binding for the picker layout driven by CyleTiaViewModel. Only seven of the fourteen
 * views passed to the constructor are kept as fields.
 */
public abstract class CyleTiaBindingBase extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    @androidx.annotation.NonNull
    public final Re21TextInputEditText numberInput;
    @androidx.annotation.NonNull
    public final Re21Button typeButton;
    @androidx.annotation.NonNull
    public final Re21DropdownInputLayout districtLayout;
    /**
     * Typed alias: the constructor gives it the same object as districtLayout, not a separate
     * view.
     */
    public final Re21DropdownInputLayout<UiNrcType> typePicker;
    @androidx.annotation.NonNull
    public final Re21DropdownInputLayout stateLayout;
    /**
     * Same object as stateLayout; the constructor fills both from the one stateLayout argument.
     */
    public final Re21DropdownInputLayout<UiNrcDivision> divisionsDropdown;
    @androidx.annotation.NonNull
    public final Re21Button stateButton;
    @androidx.annotation.NonNull
    public final Re21DropdownInputLayout typeLayout;
    /**
     * This field and townshipsDropdown both hold the typeLayout argument, so three fields share
     * one view.
     */
    public final Re21DropdownInputLayout<UiNrcTownship> townshipPicker;
    public final Re21DropdownInputLayout<UiNrcTownship> townshipsDropdown;
    @androidx.annotation.NonNull
    public final Re21DropdownInputLoadingStateView loadingView;
    /**
     * Same object as loadingView.
     */
    public final Re21DropdownInputLoadingStateView townshipsDropdownLoadingStateView;
    /**
     * Nullable and null until something assigns it; getViewModel returns it as is.
     */
    @androidx.annotation.Nullable protected CyleTiaViewModel viewModel;

    public CyleTiaBindingBase(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , LinearLayout container
        , Re21AutoCompleteTextView stateInput
        , Re21DropdownInputLayout stateLayout
        , Re21Button stateButton
        , Re21TextInputEditText numberInput
        , Re21TextInputLayout numberLayout
        , Re21Button typeButton
        , Re21TextView stateTextView
        , Re21TextView typeTextView
        , Re21AutoCompleteTextView typeInput
        , Re21DropdownInputLayout typeLayout
        , Re21DropdownInputLoadingStateView loadingView
        , Re21AutoCompleteTextView districtInput
        , Re21DropdownInputLayout districtLayout
    ) {
        // Must come first; localFieldCount sizes the base class's table of observed fields that
        // the concrete binding will track.
        super(bindingComponent, root, localFieldCount);
        this.numberInput = numberInput;
        this.typeButton = typeButton;
        this.districtLayout = districtLayout;
        this.typePicker = districtLayout;
        this.stateLayout = stateLayout;
        this.divisionsDropdown = stateLayout;
        this.stateButton = stateButton;
        this.typeLayout = typeLayout;
        this.townshipPicker = typeLayout;
        this.townshipsDropdown = typeLayout;
        this.loadingView = loadingView;
        this.townshipsDropdownLoadingStateView = loadingView;
    }

    public abstract void setViewModel(CyleTiaViewModel ViewModel);

    public static CyleTiaBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates nrc_picker_dialog_fragment with the default binding component; with
        // attachToRoot false, root only supplies layout parameters and the caller adds the view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nrc_picker_dialog_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public CyleTiaViewModel getViewModel() {
        return viewModel;
    }
}
