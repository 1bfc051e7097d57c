/*
 * Binds the signup account form to SignupAccountViewModel in both directions. executeBindings
 * copies eight LiveData values (job title, gender, profile image, NRC, organization, phone number,
 * birth date and username) into their views. Three inverse listeners write the date, gender and
 * name views back into the model, and onViewClick validates the form on submit. One dirtyFlags
 * word ties this together: bits 0 to 7 mark LiveData fields set by onFieldChange, 0x200 marks a
 * new model from setViewModel, and 0x400 marks a full invalidation that also attaches listeners.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding2.DateBindingAdapter;
import app.binding2.DateInputListener;
import app.binding2.DropdownBindings;
import app.binding2.ImageViewBindings;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import app.signup.actions.AccountAction;
import app.text.TextResolver;
import app.validation.ValidationResult;

import io.re21.coach.R;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21NrcInputEditText;
import io.re21.coach.ui.widgets.Re21NrcInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.SelectionInputItem;

import java.time.LocalDate;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import io.re21.coach.BR;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class SignupAccountBinding2 extends SignupAccountBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Maps nine layout ids to slots 10 to 18. The slots below 10, with the root at 0, hold the
     * views this class binds directly.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public final Re21ImageView profileImage;
    public final Re21Button submitButton;
    /**
     * Forwards clicks to onViewClick with source id 2, which runs validation.
     */
    public final View.OnClickListener submitClickListener;
    /**
     * Forwards clicks to onViewClick with source id 1, which requests a birth date selection.
     */
    public final View.OnClickListener dateClickListener;
    /**
     * These inverse listeners copy a view value back into the matching LiveData. They are built in
     * the constructor and attached in the 0x400 branch of executeBindings.
     */
    public InverseBindingListener dateChangeListener;
    public InverseBindingListener genderChangeListener;
    public InverseBindingListener nameChangeListener;
    /**
     * Bit layout is 1<<n for LiveData field n (n from 0 to 7), 0x200 for setViewModel and 0x400
     * for invalidateAll. Every access holds the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final void onViewClick(final int sourceId, final View view) {
        // Source ids come from the IndexedClickListener instances built in the constructor. Any
        // other id is ignored, and a null model makes both branches do nothing.
        switch (sourceId) {
            case 2:
                final SignupAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Every field is checked before deciding, so all errors are posted at once
                    // instead of stopping at the first. Each check posts either an Invalid event
                    // carrying a message resource or the Valid event.
                    boolean phoneValid = true;
                    final CharSequence username = viewModel.username.getValue();
                    boolean valid;
                    // The name must be non-null and non-empty. The other fields only need a
                    // non-null value, so an empty phone string passes.
                    if (username == null || username.length() == 0) {
                        valid = false;
                    }
                    else {
                        valid = true;
                    }
                    if (!valid) {
                        viewModel.nameErrors.setValue(new Event<>(new ValidationResult.Invalid(R.string.error_signup_username_required)));
                        valid = false;
                    }
                    else {
                        viewModel.nameErrors.setValue(new Event<>(ValidationResult.Valid.INSTANCE));
                    }
                    boolean genderValid;
                    if (viewModel.gender.getValue() == null) {
                        viewModel.genderErrors.setValue(new Event<>(new ValidationResult.Invalid(R.string.error_input_required)));
                        genderValid = false;
                    }
                    else {
                        viewModel.genderErrors.setValue(new Event<>(ValidationResult.Valid.INSTANCE));
                        genderValid = true;
                    }
                    if (!genderValid) {
                        valid = false;
                    }
                    boolean birthDateValid;
                    if (viewModel.birthDate.getValue() == null) {
                        viewModel.birthDateErrors.setValue(new Event<>(new ValidationResult.Invalid(R.string.error_input_required)));
                        birthDateValid = false;
                    }
                    else {
                        viewModel.birthDateErrors.setValue(new Event<>(ValidationResult.Valid.INSTANCE));
                        birthDateValid = true;
                    }
                    if (!birthDateValid) {
                        valid = false;
                    }
                    boolean nrcValid;
                    if (viewModel.nrc.getValue() == null) {
                        viewModel.nrcErrors.setValue(new Event<>(new ValidationResult.Invalid(R.string.error_input_required)));
                        nrcValid = false;
                    }
                    else {
                        viewModel.nrcErrors.setValue(new Event<>(ValidationResult.Valid.INSTANCE));
                        nrcValid = true;
                    }
                    if (!nrcValid) {
                        valid = false;
                    }
                    if (viewModel.phoneNumber.getValue() == null) {
                        viewModel.phoneErrors.setValue(new Event<>(new ValidationResult.Invalid(R.string.error_input_required)));
                        phoneValid = false;
                    }
                    else {
                        viewModel.phoneErrors.setValue(new Event<>(ValidationResult.Valid.INSTANCE));
                    }
                    // Folds the name, gender, date and NRC outcome into phoneValid. From here on,
                    // phoneValid means the whole form is valid.
                    if (!phoneValid || !valid) {
                        phoneValid = false;
                    }
                    // Example: a user with a name but no birth date gets an Invalid event on
                    // birthDateErrors, Valid events for the other fields, and no navigation.
                    if (phoneValid) {
                        viewModel.navigationEvents.setValue(new Event<>(AccountAction.DefaultAction.INSTANCE));
                    }
                }
                break;
            case 1:
                final SignupAccountViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    // The navigation event carries the current birth date, which is null if none
                    // has been chosen.
                    viewModel2.navigationEvents.setValue(new Event<>(new AccountAction.OnSelectDobAction(viewModel2.birthDate.getValue())));
                    break;
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Reads and clears the flags in one locked step. A change that arrives mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SignupAccountViewModel viewModel = this.viewModel;
        Resources resources = null;
        // Resources are fetched only when job title, NRC or organization text must be resolved, or
        // on a new model or full invalidation. 0x619 is 0x400|0x200|0x10|0x8|0x1.
        if ((dirtyFlags & 0x619L) != 0x0L) {
            resources = this.getRoot().getContext().getResources();
        }
        String jobTitleText = null;
        Re21Gender gender = null;
        Image image = null;
        String nrcText = null;
        String organizationText = null;
        String phoneNumber = null;
        LocalDate birthDate = null;
        String username = null;
        // 0x6FF covers all eight field bits plus the model and invalidation bits. Each inner mask
        // is one field bit plus 0x600, so a new model or full invalidation re-reads every field.
        // With a null model every value stays null, and null is what reaches the views.
        if ((dirtyFlags & 0x6FFL) != 0x0L) {
            if ((dirtyFlags & 0x601L) != 0x0L) {
                final LiveData jobTitleData = viewModel != null ? viewModel.jobTitle : null;
                // Observes the LiveData under local id 0, matching case 0 of onFieldChange.
                // Passing null drops the previous registration, so after a model swap the old
                // model's data no longer triggers rebinds.
                this.updateLiveDataRegistration(0, jobTitleData);
                final UiJobTitle jobTitle = jobTitleData != null ? (UiJobTitle) jobTitleData.getValue() : null;
                // Resources is non-null here because every bit of 0x601 lies inside 0x619. The
                // same holds for the NRC (0x608) and organization (0x610) branches.
                jobTitleText = TextResolver.resolve(jobTitle != null ? jobTitle.getName() : null, resources);
            }
            if ((dirtyFlags & 0x602L) != 0x0L) {
                final LiveData genderData = viewModel != null ? viewModel.gender : null;
                this.updateLiveDataRegistration(1, genderData);
                if (genderData != null) {
                    gender = (Re21Gender) genderData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                final LiveData profileImageData = viewModel != null ? viewModel.profileImage : null;
                this.updateLiveDataRegistration(2, profileImageData);
                if (profileImageData != null) {
                    image = (Image) profileImageData.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0x0L) {
                final LiveData nrcData = viewModel != null ? viewModel.nrc : null;
                this.updateLiveDataRegistration(3, nrcData);
                final UiNrc nrc = nrcData != null ? (UiNrc) nrcData.getValue() : null;
                if (nrc != null) {
                    // Stays null when no NRC is set, so the NRC view receives null text.
                    nrcText = nrc.toLocalizedString(resources);
                }
            }
            if ((dirtyFlags & 0x610L) != 0x0L) {
                final LiveData organizationData = viewModel != null ? viewModel.organization : null;
                this.updateLiveDataRegistration(4, organizationData);
                final UiOrganization organization = organizationData != null ? (UiOrganization) organizationData.getValue() : null;
                organizationText = TextResolver.resolve(organization != null ? organization.getName() : null, resources);
            }
            if ((dirtyFlags & 0x620L) != 0x0L) {
                final LiveData phoneNumberData = viewModel != null ? viewModel.phoneNumber : null;
                this.updateLiveDataRegistration(5, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumber = (String) phoneNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0x0L) {
                final LiveData birthDateData = viewModel != null ? viewModel.birthDate : null;
                this.updateLiveDataRegistration(6, birthDateData);
                if (birthDateData != null) {
                    birthDate = (LocalDate) birthDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0x0L) {
                final LiveData usernameData = viewModel != null ? viewModel.username : null;
                this.updateLiveDataRegistration(7, usernameData);
                if (usernameData != null) {
                    username = (String) usernameData.getValue();
                }
            }
        }
        // Example: if only the organization LiveData changes, onFieldChange sets 0x10. The read
        // block then runs just its organization branch, fetches Resources because 0x10 is in
        // 0x619, and only this setText executes.
        if ((dirtyFlags & 0x610L) != 0x0L) {
            TextViewBindingAdapter.setText(this.companyEditText, organizationText);
        }
        // Listeners are attached only on the first full binding pass
        if ((dirtyFlags & 0x400L) != 0x0L) {
            this.dateEditText.setOnClickListener(this.dateClickListener);
            // Adapters are read from the binding component, which the constructor requires to be
            // non-null.
            final DateBindingAdapter dateAdapter = this.mBindingComponent.c();
            final Re21DateInputEditText dateEditText = this.dateEditText;
            final InverseBindingListener dateListener = this.dateChangeListener;
            Objects.requireNonNull(dateAdapter);
            // The date change listener is wrapped only when present. The constructor sets it
            // before the first pass.
            if (dateListener != null) {
                dateEditText.setOnDateChangeListener(new DateInputListener(null, dateListener));
            }
            // Connects genderChangeListener so a dropdown selection is written back to
            // viewModel.gender.
            this.mBindingComponent.d().bindSelectionListener(this.genderDropdownLayout, null, this.genderChangeListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Only the inverse listener is passed and the three callbacks are null, so each edit
            // just copies the name into viewModel.username.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameChangeListener);
        }
        if ((dirtyFlags & 0x640L) != 0x0L) {
            final DateBindingAdapter dateAdapter2 = this.mBindingComponent.c();
            final Re21DateInputEditText dateEditText2 = this.dateEditText;
            Objects.requireNonNull(dateAdapter2);
            // The date is set only when it differs, compared null-safely. A date that reached the
            // model from this view through dateChangeListener is therefore not pushed back into
            // it.
            if (!Intrinsics.areEqual(dateEditText2.getDate(), birthDate)) {
                dateEditText2.setDate(birthDate);
            }
        }
        if ((dirtyFlags & 0x602L) != 0x0L) {
            final DropdownBindings dropdownAdapter = this.mBindingComponent.d();
            final Re21DropdownInputLayout genderDropdownLayout = this.genderDropdownLayout;
            Objects.requireNonNull(dropdownAdapter);
            // Uses the same guard as the date, but compares by reference: the selection is
            // replaced only when it is a different object.
            if (genderDropdownLayout.getSelection() != gender) {
                genderDropdownLayout.setSelection(gender);
            }
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            TextViewBindingAdapter.setText(this.jobTitleEditText, jobTitleText);
        }
        if ((dirtyFlags & 0x604L) != 0x0L) {
            final ImageViewBindings imageAdapter = this.mBindingComponent.f();
            final ImageView imageView = this.profileImage;
            // The default avatar drawable is supplied for both drawable arguments.
            imageAdapter.bindImage(imageView, image,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.profile_default_avatar),
                    AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.profile_default_avatar));
        }
        if ((dirtyFlags & 0x680L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameEditText, username);
        }
        if ((dirtyFlags & 0x608L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nrcEditText, nrcText);
        }
        if ((dirtyFlags & 0x620L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneEditText, phoneNumber);
        }
    }

    @Override
    public void setViewModel(final SignupAccountViewModel viewModel) {
        // The model is stored before the flag so the next pass reads the new one. Bit 0x200 makes
        // every field branch run against it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending field bits are dropped. 0x400 is in every
            // mask, so the next pass redoes everything and attaches the listeners.
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The case is the local field id used by updateLiveDataRegistration, and it maps to bit
        // 1<<id; for example, id 3 (NRC) sets 0x8. Only fieldId 0 counts as a change, and
        // returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            // Example: a new gender value arrives as id 1 and sets 0x2. The next pass runs only
            // the 0x602 branches and skips Resources because 0x2 lies outside 0x619.
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            // Ids above 7 are not registered by this binding.
            default: {
                return false;
            }
        }
    }

    static {
        VIEW_INDEX_MAP.put(R.id.toolbar, 10);
        VIEW_INDEX_MAP.put(R.id.scroll_view, 11);
        VIEW_INDEX_MAP.put(R.id.name_text_input_layout, 12);
        VIEW_INDEX_MAP.put(R.id.phone_text_input_layout, 13);
        VIEW_INDEX_MAP.put(R.id.gender_input_edit_text, 14);
        VIEW_INDEX_MAP.put(R.id.date_input_layout, 15);
        VIEW_INDEX_MAP.put(R.id.nrc_input_layout, 16);
        VIEW_INDEX_MAP.put(R.id.company_text_input_layout, 17);
        VIEW_INDEX_MAP.put(R.id.job_title_text_input_layout, 18);
    }

    public SignupAccountBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Asks for 19 slots: the root and the directly bound views at 0 to 9, then the nine mapped
        // ids at 10 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, VIEW_INDEX_MAP));
    }

    // Receives the views already mapped from the layout, in layout index order
    private SignupAccountBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The 8 is the number of observed LiveData fields, ids 0 to 7. The casts depend on slot
        // order; for example, slot 17 is company_text_input_layout and slot 14 is
        // gender_input_edit_text per VIEW_INDEX_MAP.
        super(bindingComponent, view, 8, (Re21TextInputEditText) bindings[7], (Re21TextInputLayout) bindings[17],
                (Re21DateInputEditText) bindings[5], (Re21TextInputLayout) bindings[15],
                (Re21DropdownInputLayout) bindings[4], (Re21AutoCompleteTextView) bindings[14],
                (Re21TextInputEditText) bindings[8], (Re21TextInputLayout) bindings[18],
                (Re21TextInputEditText) bindings[2], (Re21TextInputLayout) bindings[12],
                (Re21NrcInputLayout) bindings[16], (Re21NrcInputEditText) bindings[6],
                (Re21UneditableTextInputEditText) bindings[3], (Re21TextInputLayout) bindings[13],
                (NestedScrollView) bindings[11], (Re21Toolbar) bindings[10]);
        // Copies the view's date, null included, into viewModel.birthDate whenever a model is set.
        this.dateChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final LocalDate date = SignupAccountBinding2.this.dateEditText.getDate();
                final SignupAccountViewModel viewModel = SignupAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final boolean hasBirthDate = viewModel.birthDate != null;
                    if (hasBirthDate) {
                        viewModel.birthDate.setValue(date);
                    }
                }
            }
        };
        this.genderChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The selection is cast to Re21Gender, so a dropdown item of another
                // SelectionInputItem type would fail here.
                final SelectionInputItem selection = SignupAccountBinding2.this.genderDropdownLayout.getSelection();
                final SignupAccountViewModel viewModel = SignupAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final boolean hasGender = viewModel.gender != null;
                    if (hasGender) {
                        viewModel.gender.setValue((Re21Gender) selection);
                    }
                }
            }
        };
        this.nameChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text as a String and stores it in viewModel.username.
                final String text = TextViewBindingAdapter.getTextString(SignupAccountBinding2.this.nameEditText);
                final SignupAccountViewModel viewModel = SignupAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final boolean hasUsername = viewModel.username != null;
                    if (hasUsername) {
                        viewModel.username.setValue(text);
                    }
                }
            }
        };
        // Marks everything dirty. The invalidateAll call at the end replaces this value with 0x400
        // before any pass runs.
        this.dirtyFlags = -1L;
        // Fails at construction if the component is missing, because executeBindings reads the
        // date, dropdown and image adapters from it.
        this.ensureBindingComponentIsNotNull(ImageViewBindings.class);
        // Each bound view's layout tag is cleared once the view has been mapped into the bindings
        // array.
        this.companyEditText.setTag(null);
        this.dateEditText.setTag(null);
        this.genderDropdownLayout.setTag(null);
        this.jobTitleEditText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // profileImage and submitButton are final fields of this class, so they are assigned here,
        // after the base constructor has taken the other views.
        this.profileImage = (Re21ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.submitButton = (Re21Button) bindings[9];
        this.submitButton.setTag(null);
        this.nameEditText.setTag(null);
        this.nrcEditText.setTag(null);
        this.phoneEditText.setTag(null);
        // Lets the library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 select the onViewClick branch. Both listeners exist before the first pass
        // attaches them.
        this.submitClickListener = new IndexedClickListener(this, 2);
        this.dateClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full pass, which fills every view and attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A false result means the variable belongs to some
        // other layout.
        if (BR.viewModel == variableId) {
            setViewModel((SignupAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static SignupAccountBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the library-built binding for signup_account_fragment, relying on that binding
        // being this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.signup_account_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
