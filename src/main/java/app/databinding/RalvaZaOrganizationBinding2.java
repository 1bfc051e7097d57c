/*
 * Binds an organization-and-contact form to RalvaZaOrganizationViewModel. executeBindings pushes
 * values from ten observed holders (nine flows and one LiveData) and the resource into the views,
 * and eight inverse listeners copy each edited view back into a view-model flow. dirtyFlags is the
 * shared state: bits 0 to 9 each mark one observed holder (set by onFieldChange), 0x400 the
 * resource, 0x800 the view model and 0x1000 a full refresh. executeBindings reads and clears these
 * bits to decide which views to update. A submit click runs onViewClick, which validates every
 * field, publishes per-field error events and, only when all checks pass, posts a submit action
 * carrying a built payload.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.binding2.DropdownBindings;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import ralvaza.RalvaZaOrganizationState;
import app.validation.ValidationResult;
import ralvaza.RalvaZaAction;
import io.re21.coach.R;
import io.re21.coach.api.payloads.user.UpdateRalvaZaInfoPayload;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.SelectionInputItem;
import io.re21.coach.vo.Status;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import io.re21.coach.BR;

public class RalvaZaOrganizationBinding2 extends RalvaZaOrganizationBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Describes the one included layout: where it sits in the view tree and which slot of the
     * mapped-views array receives its binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots in the mapped-views array for views found by id rather than by
     * binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 23 is the total number of mapped views; the same count is passed to mapBindings, so the
        // returned array has slots 0 to 22.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES = includes;
        // The included loading layout sits inside the view at slot 1, and its binding lands in
        // slot 14, which the constructor casts to SingleLineLoadingStateBindingBase.
        includes.setIncludes(1, new String[]{"single_line_loading_state"}, new int[]{14}, new int[]{R.layout.single_line_loading_state});
        SparseIntArray viewsWithIds = new SparseIntArray();
        VIEWS_WITH_IDS = viewsWithIds;
        // Views located only by id get slots 15 to 22; these are passed to the superclass without
        // having their tags cleared.
        viewsWithIds.put(R.id.app_bar, 15);
        viewsWithIds.put(R.id.toolbar, 16);
        viewsWithIds.put(R.id.organization_autocomplete_text_view, 17);
        viewsWithIds.put(R.id.job_title_autocomplete_text_view, 18);
        viewsWithIds.put(R.id.contact_person_name_text_input_layout, 19);
        viewsWithIds.put(R.id.contact_person_phone_text_input_layout, 20);
        viewsWithIds.put(R.id.contact_person_email_text_input_layout, 21);
        viewsWithIds.put(R.id.contact_person_position_text_input_layout, 22);
    }

    /**
     * Reads the text of organisationNameInput and writes it into contactPersonEmailInput, the same
     * flow executeBindings pushes back into organisationNameInput, which closes the two-way loop;
     * nothing is stored while no view model is set.
     */
    public InverseBindingListener contactNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(organisationNameInput);
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> contactPersonEmailInput = viewModel.contactPersonEmailInput;
                if (contactPersonEmailInput != null) {
                    contactPersonEmailInput.setValue(text);
                }
            }
        }
    };
    /**
     * Copies registrationNumberInput text into contactPersonNameInput, the flow that
     * executeBindings writes into that same view.
     */
    public InverseBindingListener contactPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(registrationNumberInput);
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> contactPersonNameInput = viewModel.contactPersonNameInput;
                if (contactPersonNameInput != null) {
                    contactPersonNameInput.setValue(text);
                }
            }
        }
    };
    /**
     * Copies addressInput text into contactPersonPhoneInput, which executeBindings shows in
     * addressInput.
     */
    public InverseBindingListener contactEmailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressInput);
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> contactPersonPhoneInput = viewModel.contactPersonPhoneInput;
                if (contactPersonPhoneInput != null) {
                    contactPersonPhoneInput.setValue(text);
                }
            }
        }
    };
    /**
     * Copies emailInput text into contactPersonPositionInput, which executeBindings shows in
     * emailInput.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> contactPersonPositionInput = viewModel.contactPersonPositionInput;
                if (contactPersonPositionInput != null) {
                    contactPersonPositionInput.setValue(text);
                }
            }
        }
    };
    /**
     * Stores countryDropdown's selection in jobTitleState; the cast relies on the dropdown holding
     * the UiJobTitle items that executeBindings supplies from state.jobTitles.
     */
    public InverseBindingListener jobTitleSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SelectionInputItem selection = countryDropdown.getSelection();
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<UiJobTitle> jobTitleState = viewModel.jobTitleState;
                if (jobTitleState != null) {
                    jobTitleState.setValue((UiJobTitle) selection);
                }
            }
        }
    };
    /**
     * Copies phoneInput text into jobTitleInput, the typed job title that onViewClick requires
     * when the chosen job title has id -1.
     */
    public InverseBindingListener organisationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> jobTitleInput = viewModel.jobTitleInput;
                if (jobTitleInput != null) {
                    jobTitleInput.setValue(text);
                }
            }
        }
    };
    /**
     * Copies websiteInput text into organizationNameState, the typed name that onViewClick
     * requires when the chosen organization has id -1.
     */
    public InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(websiteInput);
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> organizationNameState = viewModel.organizationNameState;
                if (organizationNameState != null) {
                    organizationNameState.setValue(text);
                }
            }
        }
    };
    /**
     * Stores typeDropdown's selection in organizationState; its items come from
     * state.organizations, so the cast relies on them being UiOrganization.
     */
    public InverseBindingListener organisationSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SelectionInputItem selection = typeDropdown.getSelection();
            RalvaZaOrganizationViewModel viewModel = RalvaZaOrganizationBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<UiOrganization> organizationState = viewModel.organizationState;
                if (organizationState != null) {
                    organizationState.setValue((UiOrganization) selection);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the first pass treats all bindings as changed; invalidateAll
     * later sets it to 0x1000 alone, a bit that every mask in executeBindings also contains.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the included loading row; this binding forwards its lifecycle owner, invalidation
     * and pending-binding checks to it.
     */
    public final SingleLineLoadingStateBindingBase singleLineLoading;
    public final Re21Button submitButton;
    public final MaterialCardView cardView;
    /**
     * Attached to the submit button; clicks reach onViewClick through the IndexedClickCallback
     * interface.
     */
    public final View.OnClickListener submitClickListener;

    /**
     * mapBindings walks the inflated tree and returns one slot per mapped view, 23 in all, which
     * the private constructor unpacks.
     */
    public RalvaZaOrganizationBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private RalvaZaOrganizationBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] os) {
        // 10 is the number of observed fields, matching ids 0 to 9 in onFieldChange; each slot
        // index picks the view the superclass exposes under that parameter.
        super(bindingComponent, root, 10, (AppBarLayout) os[15], (Re21TextInputEditText) os[11], (Re21TextInputLayout) os[21], (Re21TextInputEditText) os[9], (Re21TextInputLayout) os[19], (Re21TextInputEditText) os[10], (Re21TextInputLayout) os[20], (Re21TextInputEditText) os[12], (Re21TextInputLayout) os[22], (Re21AutoCompleteTextView) os[18], (Re21DropdownInputLayout) os[5], (Re21TextInputEditText) os[7], (Re21TextInputLayout) os[6], (Re21AutoCompleteTextView) os[17], (Re21TextInputEditText) os[4], (Re21TextInputLayout) os[3], (Re21DropdownInputLayout) os[2], (Re21Toolbar) os[16]);
        // Fails early when no binding component was supplied, because executeBindings calls
        // methods on mBindingComponent.
        ensureBindingComponentIsNotNull(DropdownBindings.class);
        // Clears the layout tags that mapBindings used to find these views.
        this.organisationNameInput.setTag(null);
        this.registrationNumberInput.setTag(null);
        this.addressInput.setTag(null);
        this.emailInput.setTag(null);
        this.countryDropdown.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        this.singleLineLoading = (SingleLineLoadingStateBindingBase) os[14];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.singleLineLoading);
        Re21Button button = (Re21Button) os[13];
        this.submitButton = button;
        button.setTag(null);
        MaterialCardView card = (MaterialCardView) os[8];
        this.cardView = card;
        card.setTag(null);
        this.websiteInput.setTag(null);
        this.websiteLayout.setTag(null);
        this.typeDropdown.setTag(null);
        // Lets a lookup from the root view find this binding instance.
        root.setTag(R.id.dataBinding, this);
        // Index 1 identifies the submit button; onViewClick ignores the index because this is the
        // only click listener created here.
        this.submitClickListener = new IndexedClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Validates the form in a fixed order and posts a result for every field, so each error
     * message is refreshed on every click instead of stopping at the first failure. Does nothing
     * while no view model is set. Assumes organizationNameState, jobTitleInput, the four contact
     * inputs and step hold non-null values, because length() and isNewOrganization are read from
     * them directly.
     */
    @Override
    public final void onViewClick(int n, View view) {
        final RalvaZaOrganizationViewModel viewModel = this.viewModel;
        boolean b;
        if (b = (viewModel != null)) {
            // An organization must be chosen from the dropdown.
            final boolean b2 = viewModel.organizationState.getValue() != null;
            if (!b2) {
                viewModel.organizationDropdownErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
            }
            else {
                viewModel.organizationDropdownErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
            }
            boolean b4;
            // A chosen organization with id -1 also needs a typed name: id -1 with an empty
            // organizationNameState posts an error and sets b4 to false, while any other id, a
            // non-empty name or no selection passes this check.
            if (viewModel.organizationState.getValue() != null && viewModel.organizationState.getValue().getId() == -1L && viewModel.organizationNameState.getValue().length() == 0) {
                viewModel.organizationTextErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
                b4 = false;
            }
            else {
                viewModel.organizationTextErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
                b4 = true;
            }
            final boolean b5 = b2 & b4;
            // The same two checks for the job title: a selection is required, and id -1 also
            // requires text in jobTitleInput.
            final boolean b6 = viewModel.jobTitleState.getValue() != null;
            if (!b6) {
                viewModel.jobTitleDropdownErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
            }
            else {
                viewModel.jobTitleDropdownErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
            }
            boolean b8;
            if (viewModel.jobTitleState.getValue() != null && viewModel.jobTitleState.getValue().getId() == -1L && viewModel.jobTitleInput.getValue().length() == 0) {
                viewModel.jobTitleTextErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
                b8 = false;
            }
            else {
                viewModel.jobTitleTextErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
                b8 = true;
            }
            // b9 is true only when both the organization checks and the job title checks pass.
            final boolean b9 = b5 & b6 & b8;
            boolean contactPersonFieldsValid = false;
            // The contact person fields are required only for a new organization; otherwise their
            // errors are cleared and the fields count as valid.
            if (viewModel.step.getValue().isNewOrganization) {
                final boolean b10 = viewModel.contactPersonNameInput.getValue().length() != 0;
                if (!b10) {
                    viewModel.contactPersonNameErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
                }
                else {
                    viewModel.contactPersonNameErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
                }
                final boolean b11 = b9 & b10;
                final boolean b12 = viewModel.contactPersonEmailInput.getValue().length() != 0;
                if (!b12) {
                    viewModel.contactPersonEmailErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
                }
                else {
                    viewModel.contactPersonEmailErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
                }
                final boolean b13 = b11 & b12;
                final boolean b14 = viewModel.contactPersonPhoneInput.getValue().length() != 0;
                if (!b14) {
                    viewModel.contactPersonPhoneErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
                }
                else {
                    viewModel.contactPersonPhoneErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
                }
                final boolean b15 = b13 & b14;
                // contactPersonFieldsValid becomes true only when the position is filled, then is
                // ANDed with the name, email and phone results, so it ends true only when all four
                // are non-empty.
                if (!(viewModel.contactPersonPositionInput.getValue().length() != 0)) {
                    viewModel.contactPersonPositionErrorSource.setValue(new Event<ValidationResult>(new ValidationResult.ValidationError(R.string.error_input_required)));
                }
                else {
                    viewModel.contactPersonPositionErrorSource.setValue(new Event<ValidationResult>(ValidationResult.ValidationSuccess.INSTANCE));
                    contactPersonFieldsValid = true;
                }
                contactPersonFieldsValid &= b15;
            }
            else {
                final ValidationResult.ValidationSuccess success = ValidationResult.ValidationSuccess.INSTANCE;
                viewModel.contactPersonNameErrorSource.setValue(new Event<ValidationResult>(success));
                viewModel.contactPersonEmailErrorSource.setValue(new Event<ValidationResult>(success));
                viewModel.contactPersonPhoneErrorSource.setValue(new Event<ValidationResult>(success));
                viewModel.contactPersonPositionErrorSource.setValue(new Event<ValidationResult>(success));
                contactPersonFieldsValid = true;
            }
            // payload stays null unless the selection checks and the contact checks all pass, so
            // an invalid form posts no action.
            UpdateRalvaZaInfoPayload payload = null;
            final boolean b16 = contactPersonFieldsValid & b9;
            if (b16) {
                final UiOrganization value = viewModel.organizationState.getValue();
                final UiJobTitle value3 = viewModel.jobTitleState.getValue();
                // Converts the selected UI models to API models; a missing selection or a
                // conversion result of null gives null, and the typed texts are sent alongside.
                final JobTitle jobTitleOrNull = ((value3 == null) ? null : value3.toJobTitleOrNull());
                // For an existing organization the contact values are still sent as they stand,
                // although they were not checked.
                payload = new UpdateRalvaZaInfoPayload((value == null) ? null : value.toOrganizationOrNull(), viewModel.organizationNameState.getValue(), jobTitleOrNull, viewModel.jobTitleInput.getValue(), viewModel.contactPersonNameInput.getValue(), viewModel.contactPersonEmailInput.getValue(), viewModel.contactPersonPhoneInput.getValue(), viewModel.contactPersonPositionInput.getValue(), null);
            }
            if (payload != null) {
                // Wrapped in an Event so that the submit action reaches observers as a single
                // event.
                viewModel.eventLiveData.setValue(new Event<RalvaZaAction>(new RalvaZaAction.OnSubmitAction(payload)));
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change that arrives during this pass
     * sets fresh bits for the next one. Each block runs when its own bit, the view-model bit 0x800
     * or the full-refresh bit 0x1000 is set. For example, after setViewModel the flags include
     * 0x800, so every mask such as 0x1801 matches and each flow is re-registered and re-read from
     * the new model.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Resource resource = this.resource;
        final RalvaZaOrganizationViewModel viewModel = this.viewModel;
        // 0x1400 is the resource bit 0x400 plus the full-refresh bit 0x1000.
        final boolean resourceChanged = (dirtyFlags & 0x1400L) != 0L;
        // the submit button is enabled unless the resource is loading
        boolean submitEnabled;
        // The result becomes the submit button's visibility; a null resource counts as not
        // loading, and when resourceChanged is false the value goes unused because it is applied
        // only under that same condition.
        if (resourceChanged && (resource != null ? resource.getStatus() : null) != Status.LOADING) {
            submitEnabled = true;
        }
        else {
            submitEnabled = false;
        }
        boolean isCustomJobTitle;
        boolean isNewOrganization;
        String contactPersonPosition;
        String contactPersonEmail;
        String organizationName;
        UiOrganization organization;
        String contactPersonName;
        UiJobTitle jobTitle;
        String contactPersonPhone;
        String jobTitleText;
        String message;
        List<UiOrganization> organizations;
        List<UiJobTitle> jobTitles;
        // 0x1BFF covers every bit except the resource bit, so when only the resource changed every
        // view-model value stays null and none of them is applied.
        if ((dirtyFlags & 0x1BFFL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                final MutableStateFlow<UiJobTitle> jobTitleState = viewModel != null ? viewModel.jobTitleState : null;
                // Re-registering field 0 moves observation to the current view model's flow; with
                // no view model a null flow is registered in its place.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, jobTitleState);
                jobTitle = jobTitleState != null ? jobTitleState.getValue() : null;
            }
            else {
                jobTitle = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                final MutableStateFlow<String> contactPersonPhoneInput = viewModel != null ? viewModel.contactPersonPhoneInput : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, contactPersonPhoneInput);
                contactPersonPhone = contactPersonPhoneInput != null ? contactPersonPhoneInput.getValue() : null;
            }
            else {
                contactPersonPhone = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                final MutableStateFlow<UiOrganization> organizationState = viewModel != null ? viewModel.organizationState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, organizationState);
                organization = organizationState != null ? organizationState.getValue() : null;
            }
            else {
                organization = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                final MutableStateFlow<String> contactPersonEmailInput = viewModel != null ? viewModel.contactPersonEmailInput : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, contactPersonEmailInput);
                contactPersonEmail = contactPersonEmailInput != null ? contactPersonEmailInput.getValue() : null;
            }
            else {
                contactPersonEmail = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                final MutableStateFlow<String> organizationNameState = viewModel != null ? viewModel.organizationNameState : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, organizationNameState);
                organizationName = organizationNameState != null ? organizationNameState.getValue() : null;
            }
            else {
                organizationName = null;
            }
            // When the step bit and the broader bits are all clear, state stays null and the
            // defaults below apply, but those values are not applied because their views update
            // under the same 0x1820 mask.
            RalvaZaOrganizationState state = null;
            if ((dirtyFlags & 0x1820L) != 0L) {
                final StateFlow<RalvaZaOrganizationState> step = viewModel != null ? viewModel.step : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, step);
                state = step != null ? step.getValue() : null;
            }
            if (state != null) {
                organizations = state.organizations;
                isNewOrganization = state.isNewOrganization;
                isCustomJobTitle = state.isCustomJobTitle;
                jobTitles = state.jobTitles;
            }
            else {
                jobTitles = null;
                organizations = null;
                isCustomJobTitle = false;
                isNewOrganization = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                final MutableStateFlow<String> jobTitleInput = viewModel != null ? viewModel.jobTitleInput : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, jobTitleInput);
                jobTitleText = jobTitleInput != null ? jobTitleInput.getValue() : null;
            }
            else {
                jobTitleText = null;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                final LiveData messageEvent = viewModel != null ? viewModel.messageEvent : null;
                // messageEvent is a LiveData, so it is registered through the LiveData path and
                // its value is cast to String.
                updateLiveDataRegistration(7, messageEvent);
                message = messageEvent != null ? (String) messageEvent.getValue() : null;
            }
            else {
                message = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                final MutableStateFlow<String> contactPersonPositionInput = viewModel != null ? viewModel.contactPersonPositionInput : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, contactPersonPositionInput);
                contactPersonPosition = contactPersonPositionInput != null ? contactPersonPositionInput.getValue() : null;
            }
            else {
                contactPersonPosition = null;
            }
            if ((dirtyFlags & 0x1A00L) != 0L) {
                final MutableStateFlow<String> contactPersonNameInput = viewModel != null ? viewModel.contactPersonNameInput : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, contactPersonNameInput);
                contactPersonName = contactPersonNameInput != null ? contactPersonNameInput.getValue() : null;
            }
            else {
                contactPersonName = null;
            }
        }
        else {
            contactPersonPosition = null;
            jobTitles = null;
            jobTitleText = null;
            message = null;
            organizations = null;
            contactPersonName = null;
            jobTitle = null;
            contactPersonPhone = null;
            contactPersonEmail = null;
            isCustomJobTitle = false;
            isNewOrganization = false;
            organizationName = null;
            organization = null;
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.organisationNameInput, contactPersonEmail);
        }
        // Listeners, the fixed processing label and the click listener depend on no variable, so
        // they are attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // Each view receives the listener that writes into the same flow executeBindings shows
            // in that view.
            TextViewBindingAdapter.setTextWatcher(this.organisationNameInput, null, null, null, this.contactNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.registrationNumberInput, null, null, null, this.contactPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.contactEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            this.mBindingComponent.d().setSelectionListener(this.countryDropdown, null, this.jobTitleSelectionListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.organisationWatcher);
            this.singleLineLoading.setButtonText(getRoot().getResources().getString(R.string.label_processing));
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.websiteInput, null, null, null, this.addressWatcher);
            this.mBindingComponent.d().setSelectionListener(this.typeDropdown, null, this.organisationSelectionListener);
        }
        if ((dirtyFlags & 0x1A00L) != 0L) {
            TextViewBindingAdapter.setText(this.registrationNumberInput, contactPersonName);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, contactPersonPhone);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, contactPersonPosition);
        }
        // Dropdown items and visibility depend only on step: phoneLayout shows for a custom job
        // title, and cardView and websiteLayout show for a new organization.
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.countryDropdown.setItems(jobTitles);
            this.mBindingComponent.a().setVisible(this.phoneLayout, isCustomJobTitle);
            this.mBindingComponent.a().setVisible(this.cardView, isNewOrganization);
            this.mBindingComponent.a().setVisible(this.websiteLayout, isNewOrganization);
            this.typeDropdown.setItems(organizations);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            // When both bits are set, this block runs after setItems above, so the selection is
            // applied against the list set in this pass.
            this.mBindingComponent.d().setSelectedItem(this.countryDropdown, jobTitle);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, jobTitleText);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.singleLineLoading.setPinTitle(message);
        }
        // The loading row shows the resource state, and the submit button is visible only when
        // that state is not LOADING.
        if (resourceChanged) {
            this.singleLineLoading.setResource(resource);
            this.mBindingComponent.a().setVisible(this.submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.websiteInput, organizationName);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.mBindingComponent.d().setSelection(this.typeDropdown, organization);
        }
        // Runs the included loading row's pending bindings after this binding's own.
        executeBindingsOn(this.singleLineLoading);
    }

    /**
     * Reports work pending either in this binding's flags or in the included loading binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.singleLineLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x1000, because that bit alone triggers every block in
     * executeBindings; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.singleLineLoading.invalidateAll();
        this.requestRebind();
    }

    /**
     * n is the local field id registered in executeBindings (0 for jobTitleState through 9 for
     * contactPersonNameInput); only a change reported with id 0 sets the matching bit and returns
     * true, and any other id or field returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Forwards the owner so the included loading binding can observe lifecycle-aware sources too.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.singleLineLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x400 so the next pass updates the loading row and the button visibility, then
     * schedules that pass.
     */
    @Override
    public void setResource(final Resource resource) {
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    /**
     * Bit 0x800 makes every view-model block in executeBindings re-register and re-read, and the
     * rebind request schedules that pass.
     */
    @Override
    public void setViewModel(final RalvaZaOrganizationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    /**
     * Returns false for any id other than viewModel and resource, telling the caller the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel) variable);
        } else if (BR.resource == variableId) {
            setResource((io.re21.coach.vo.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
