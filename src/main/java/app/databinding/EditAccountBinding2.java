/*
 * Binds the edit-account layout to an EditAccountViewModel and a Resource. It pushes fifteen
 * view-model LiveData values into the inputs, and ten InverseBindingListeners write user edits
 * back into the matching LiveData. Setters and LiveData observers set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, updates only the flagged
 * views, and wires the listeners on passes that follow invalidateAll. The three click listeners
 * route to onViewClick, where a save validates every field, publishes per-field errors and, if all
 * pass, posts a save action carrying an UpdateUserProfilePayload. An included loading-state
 * binding receives the resource and pin title and is executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.DateBindingAdapter;
import app.binding2.DateInputListener;
import app.binding2.DropdownBindings;
import app.binding2.ImageViewBindings;
import app.account.edit.EditAccountAction;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import app.validation.ValidationResult;

import io.re21.coach.R;
import io.re21.coach.api.payloads.user.UpdateUserProfilePayload;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21ImageButton;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21NrcInputEditText;
import io.re21.coach.ui.widgets.Re21NrcInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.SelectionInputItem;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.Township;

import java.time.LocalDate;

import java.util.Objects;

import app.listeners2.IndexedClickListener.IndexedClickCallback;
import io.re21.coach.BR;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Acts as its own click callback. The three IndexedClickListener fields carry indices 1, 2 and 3,
 * and onViewClick switches on these to tell avatar, date and save clicks apart.
 */
public class EditAccountBinding2 extends EditAccountBinding implements IndexedClickCallback {

    /**
     * Describes the layouts included in the 30-slot view array. It is filled once in the static
     * block and passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots 19 to 29 for views that have an id but no binding expression,
     * so mapBindings finds them by id rather than by binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Two-way listeners. Each is handed to its view on a full rebind; when the view's value
     * changes, it copies that value into the view model, and it does nothing while viewModel or
     * the target LiveData is null.
     */
    public final InverseBindingListener dateChangeListener;
    public final InverseBindingListener genderChangeListener;
    public final InverseBindingListener jobTitleChangeListener;
    public final InverseBindingListener otherJobTitleListener;
    public final InverseBindingListener usernameChangeListener;
    public final InverseBindingListener organizationChangeListener;
    public final InverseBindingListener otherOrganizationListener;
    public final InverseBindingListener phoneChangeListener;
    public final InverseBindingListener stateChangeListener;
    public final InverseBindingListener townshipChangeListener;
    /**
     * Built with index 3, which onViewClick treats as the save action.
     */
    public final View.OnClickListener saveClickListener;
    /**
     * Binding of the included single_line_loading_state layout in slot 18. This class forwards the
     * lifecycle owner, invalidateAll and pending-binding checks to it explicitly.
     */
    public final SingleLineLoadingStateBindingBase loadingState;
    public final Re21Button saveButton;
    public final Re21ImageView avatarView;
    public final Re21ImageButton avatarEditButton;
    /**
     * Index 1, which onViewClick treats as the avatar action.
     */
    public final View.OnClickListener avatarClickListener;
    /**
     * Index 2, which onViewClick treats as the date action.
     */
    public final View.OnClickListener dateClickListener;
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0 to 14 mark the
     * LiveData with the same local id: 0 jobTitle, 1 gender, 2 state, 3 organizationId, 4 image, 5
     * isJobTitleNameUnset, 6 isOrganizationNameUnset, 7 nrcText, 8 phone, 9 dob, 10
     * organizationName, 11 jobTitleName, 12 nrcPendingEvent, 13 township, 14 name. 0x8000 marks
     * resource, 0x10000 viewModel and 0x20000 a full rebind.
     */
    public long dirtyFlags;

    static {
        // Thirty slots: 0 is the root, 1 the container holding the include, 2 to 17 the bound
        // views, 18 the included binding, and 19 to 29 the id-only views.
        INCLUDES = new IncludedLayouts(30);
        // Slot 1 holds an include of single_line_loading_state, and its binding is placed in slot
        // 18.
        INCLUDES.setIncludes(1, new String[] { "single_line_loading_state" }, new int[] { 18 }, new int[] { R.layout.single_line_loading_state });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 19);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 20);
        VIEWS_WITH_IDS.put(R.id.name_text_input_layout, 21);
        VIEWS_WITH_IDS.put(R.id.gender_input_edit_text, 22);
        VIEWS_WITH_IDS.put(R.id.date_input_layout, 23);
        VIEWS_WITH_IDS.put(R.id.phone_text_input_layout, 24);
        VIEWS_WITH_IDS.put(R.id.nrc_input_layout, 25);
        VIEWS_WITH_IDS.put(R.id.organization_autocomplete_text_view, 26);
        VIEWS_WITH_IDS.put(R.id.job_title_autocomplete_text_view, 27);
        VIEWS_WITH_IDS.put(R.id.state_autocomplete_text_view, 28);
        VIEWS_WITH_IDS.put(R.id.township_autocomplete_text_view, 29);
    }

    /**
     * mapBindings walks the inflated tree and returns the 30-slot array that the private
     * constructor unpacks.
     */
    public EditAccountBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The super call takes the base class's view fields and the rest are assigned here. Each slot
     * must hold the exact type it is cast to, or construction fails with ClassCastException.
     */
    private EditAccountBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        // 15 is the number of local observer slots, one for each LiveData that executeBindings
        // registers with ids 0 to 14.
        super(bindingComponent, root, 15, (Re21DateInputEditText) objects[6], (Re21TextInputLayout) objects[23], (Re21DropdownInputLayout) objects[5], (Re21AutoCompleteTextView) objects[22], (Re21AutoCompleteTextView) objects[27], (Re21DropdownInputLayout) objects[12], (Re21TextInputEditText) objects[14], (Re21TextInputLayout) objects[13], (Re21TextInputEditText) objects[4], (Re21TextInputLayout) objects[21], (Re21NrcInputLayout) objects[25], (Re21NrcInputEditText) objects[8], (Re21AutoCompleteTextView) objects[26], (Re21DropdownInputLayout) objects[9], (Re21TextInputEditText) objects[11], (Re21TextInputLayout) objects[10], (Re21UneditableTextInputEditText) objects[7], (Re21TextInputLayout) objects[24], (NestedScrollView) objects[20], (Re21AutoCompleteTextView) objects[28], (Re21DropdownInputLayout) objects[15], (Re21Toolbar) objects[19], (Re21AutoCompleteTextView) objects[29], (Re21DropdownInputLayout) objects[16]);
        // Copies whatever getDate returns, including null, into the view model's dob.
        this.dateChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final LocalDate value = EditAccountBinding2.this.dateInput.getDate();
                // The view model is read on every change rather than captured. Edits made while it
                // is null are dropped, and later edits reach whichever view model is current.
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<LocalDate> dob = viewModel.getDob();
                    if (dob != null) {
                        dob.setValue(value);
                    }
                }
            }
        };
        this.genderChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes genderLayout's selection into gender. The selection must be a Re21Gender
                // or null, or the cast below throws.
                final SelectionInputItem value = EditAccountBinding2.this.genderLayout.getSelection();
                // Same null guards as every other inverse listener. The cast happens only after
                // both checks pass.
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<Re21Gender> gender = viewModel.getGender();
                    if (gender != null) {
                        gender.setValue((Re21Gender) value);
                    }
                }
            }
        };
        this.jobTitleChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes jobTitleLayout's selection into jobTitle. The selection must be a
                // UiJobTitle or null.
                final SelectionInputItem value = EditAccountBinding2.this.jobTitleLayout.getSelection();
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<UiJobTitle> jobTitle = viewModel.getJobTitle();
                    if (jobTitle != null) {
                        jobTitle.setValue((UiJobTitle) value);
                    }
                }
            }
        };
        this.otherJobTitleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Text of otherJobTitleInput feeds jobTitleName, matching the one-way binding from
                // jobTitleName in executeBindings.
                final String textString = TextViewBindingAdapter.getTextString(EditAccountBinding2.this.otherJobTitleInput);
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> jobTitleName = viewModel.getJobTitleName();
                    if (jobTitleName != null) {
                        jobTitleName.setValue(textString);
                    }
                }
            }
        };
        // Paired with the one-way text binding from name in executeBindings, which gives nameInput
        // its two-way link.
        this.usernameChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Text of nameInput feeds the view model's name.
                final String textString = TextViewBindingAdapter.getTextString(EditAccountBinding2.this.nameInput);
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> name = viewModel.getName();
                    if (name != null) {
                        name.setValue(textString);
                    }
                }
            }
        };
        this.organizationChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes organizationLayout's selection into organizationId. The selection must be
                // a UiOrganization or null.
                final SelectionInputItem value = EditAccountBinding2.this.organizationLayout.getSelection();
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<UiOrganization> organizationId = viewModel.getOrganizationId();
                    if (organizationId != null) {
                        organizationId.setValue((UiOrganization) value);
                    }
                }
            }
        };
        this.otherOrganizationListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Text of otherOrganizationInput feeds organizationName.
                final String textString = TextViewBindingAdapter.getTextString(EditAccountBinding2.this.otherOrganizationInput);
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> organizationName = viewModel.getOrganizationName();
                    if (organizationName != null) {
                        organizationName.setValue(textString);
                    }
                }
            }
        };
        // Text of phoneInput feeds the view model's phone, which the save handler checks only for
        // null.
        this.phoneChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(EditAccountBinding2.this.phoneInput);
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> phone = viewModel.getPhone();
                    if (phone != null) {
                        phone.setValue(textString);
                    }
                }
            }
        };
        this.stateChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes stateLayout's selection into state. The selection must be a State or null.
                final SelectionInputItem value = EditAccountBinding2.this.stateLayout.getSelection();
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<State> state = viewModel.getState();
                    if (state != null) {
                        state.setValue((State) value);
                    }
                }
            }
        };
        this.townshipChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes townshipLayout's selection into township. The selection must be a Township
                // or null.
                final SelectionInputItem value = EditAccountBinding2.this.townshipLayout.getSelection();
                final EditAccountViewModel viewModel = EditAccountBinding2.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<Township> township = viewModel.getTownship();
                    if (township != null) {
                        township.setValue((Township) value);
                    }
                }
            }
        };
        // Every bit is set while the constructor runs. invalidateAll at the end replaces this with
        // the single full-rebind bit.
        this.dirtyFlags = -1L;
        // Throws if no binding component was supplied, since executeBindings fetches all its
        // adapters from mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageViewBindings.class);
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.dateInput.setTag((Object) null);
        this.genderLayout.setTag((Object) null);
        this.jobTitleLayout.setTag((Object) null);
        this.otherJobTitleInput.setTag((Object) null);
        this.otherJobTitleLayout.setTag((Object) null);
        ((CoordinatorLayout) objects[0]).setTag((Object) null);
        ((LinearLayout) objects[1]).setTag((Object) null);
        // Stores the included binding and registers it with setContainedBinding as a child of this
        // binding.
        this.setContainedBinding((ViewDataBinding) (this.loadingState = (SingleLineLoadingStateBindingBase) objects[18]));
        this.saveButton = (Re21Button) objects[17];
        this.saveButton.setTag((Object) null);
        this.avatarView = (Re21ImageView) objects[2];
        this.avatarView.setTag((Object) null);
        this.avatarEditButton = (Re21ImageButton) objects[3];
        this.avatarEditButton.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.nrcInput.setTag((Object) null);
        this.organizationLayout.setTag((Object) null);
        this.otherOrganizationInput.setTag((Object) null);
        this.otherOrganizationLayout.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.stateLayout.setTag((Object) null);
        this.townshipLayout.setTag((Object) null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        // The indices here must match the cases in onViewClick: 3 save, 1 avatar, 2 date.
        this.saveClickListener = new IndexedClickListener(this, 3);
        this.avatarClickListener = new IndexedClickListener(this, 1);
        this.dateClickListener = new IndexedClickListener(this, 2);
        // Must come last, once every listener field exists. It sets only 0x20000 and requests the
        // first rebind, which binds every value and installs all listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 131072L;
        }
        this.loadingState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            // Unknown local ids mark nothing and return false, so no rebind follows.
            default: {
                return false;
            }
            // Name LiveData. Each case marks its bit only for field id 0, the whole-value change
            // that LiveData observers report, and other ids return false.
            case 14: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            // Job title LiveData, the lowest bit.
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setResource(final Resource resource) {
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public void setViewModel(final EditAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock. A change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Resource resource = this.resource;
        final EditAccountViewModel viewModel = this.viewModel;
        // Non-zero for a resource change or a full rebind; a viewModel change alone leaves it
        // zero.
        final long resourceFlags = 0x28000L & dirtyFlags;
        // True when the resource is null or its status is anything other than LOADING. For
        // example, a status of LOADING gives false, which is passed to bindEnabled for the save
        // button. It is used only when resourceFlags is non-zero.
        final boolean notLoading = resourceFlags != 0L && (resource != null ? resource.getStatus() : null) != Status.LOADING;
        // Each local stays null unless its bit is dirty. The view updates below test the same
        // masks, so a field that was not re-read is never overwritten with null.
        UiJobTitle jobTitleValue = null;
        Re21Gender genderValue = null;
        State stateValue = null;
        UiOrganization organizationValue = null;
        Image imageValue = null;
        Boolean isJobTitleNameUnsetValue = null;
        Boolean isOrganizationNameUnsetValue = null;
        String nrcTextValue = null;
        String phoneValue = null;
        LocalDate dobValue = null;
        String organizationNameValue = null;
        String jobTitleNameValue = null;
        String pinTitleValue = null;
        Township townshipValue = null;
        String nameValue = null;
        // 0x37FFF is bits 0 to 14 plus the viewModel and full-rebind bits. It skips all LiveData
        // reads when only the resource changed.
        if ((0x37FFFL & dirtyFlags) != 0x0L) {
            // Each block fetches one LiveData from the view model, re-registers it under its local
            // id so that onFieldChange hears later changes, and reads its current value. A null
            // view model yields a null value and a null registration.
            if ((dirtyFlags & 0x30001L) != 0x0L) {
                final LiveData<UiJobTitle> jobTitle = viewModel != null ? viewModel.getJobTitle() : null;
                this.updateLiveDataRegistration(0, jobTitle);
                if (jobTitle != null) {
                    jobTitleValue = jobTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0x0L) {
                final LiveData<Re21Gender> gender = viewModel != null ? viewModel.getGender() : null;
                this.updateLiveDataRegistration(1, gender);
                if (gender != null) {
                    genderValue = gender.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0x0L) {
                final LiveData<State> state = viewModel != null ? viewModel.getState() : null;
                this.updateLiveDataRegistration(2, state);
                if (state != null) {
                    stateValue = state.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0x0L) {
                final LiveData<UiOrganization> organizationId = viewModel != null ? viewModel.getOrganizationId() : null;
                this.updateLiveDataRegistration(3, organizationId);
                if (organizationId != null) {
                    organizationValue = organizationId.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0x0L) {
                final LiveData<Image> imageLiveData = viewModel != null ? viewModel.getImageLiveData() : null;
                this.updateLiveDataRegistration(4, imageLiveData);
                if (imageLiveData != null) {
                    imageValue = imageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0x0L) {
                final LiveData<Boolean> isJobTitleNameUnset = viewModel != null ? viewModel.getIsJobTitleNameUnset() : null;
                this.updateLiveDataRegistration(5, isJobTitleNameUnset);
                if (isJobTitleNameUnset != null) {
                    isJobTitleNameUnsetValue = isJobTitleNameUnset.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0x0L) {
                final LiveData<Boolean> isOrganizationNameUnset = viewModel != null ? viewModel.getIsOrganizationNameUnset() : null;
                this.updateLiveDataRegistration(6, isOrganizationNameUnset);
                if (isOrganizationNameUnset != null) {
                    isOrganizationNameUnsetValue = isOrganizationNameUnset.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0x0L) {
                final LiveData<String> nrcText = viewModel != null ? viewModel.getNrcText() : null;
                this.updateLiveDataRegistration(7, nrcText);
                if (nrcText != null) {
                    nrcTextValue = nrcText.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0x0L) {
                final LiveData<String> phone = viewModel != null ? viewModel.getPhone() : null;
                this.updateLiveDataRegistration(8, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0x0L) {
                final LiveData<LocalDate> dob = viewModel != null ? viewModel.getDob() : null;
                this.updateLiveDataRegistration(9, dob);
                if (dob != null) {
                    dobValue = dob.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0x0L) {
                final LiveData<String> organizationName = viewModel != null ? viewModel.getOrganizationName() : null;
                this.updateLiveDataRegistration(10, organizationName);
                if (organizationName != null) {
                    organizationNameValue = organizationName.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0x0L) {
                final LiveData<String> jobTitleName = viewModel != null ? viewModel.getJobTitleName() : null;
                this.updateLiveDataRegistration(11, jobTitleName);
                if (jobTitleName != null) {
                    jobTitleNameValue = jobTitleName.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0x0L) {
                // This LiveData supplies the included binding's pin title below.
                final LiveData<String> nrcPendingEventLiveData = viewModel != null ? viewModel.getNrcPendingEventLiveData() : null;
                this.updateLiveDataRegistration(12, nrcPendingEventLiveData);
                if (nrcPendingEventLiveData != null) {
                    pinTitleValue = nrcPendingEventLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0x0L) {
                final LiveData<Township> township = viewModel != null ? viewModel.getTownship() : null;
                this.updateLiveDataRegistration(13, township);
                if (township != null) {
                    townshipValue = township.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0x0L) {
                final LiveData<String> name = viewModel != null ? viewModel.getName() : null;
                this.updateLiveDataRegistration(14, name);
                if (name != null) {
                    nameValue = name.getValue();
                }
            }
        }
        // Listeners and static values are bound only on the first pass after invalidateAll()
        if ((dirtyFlags & 0x20000L) != 0x0L) {
            // Date clicks go to onViewClick case 2, which posts DateChangedAction.
            this.dateInput.setOnClickListener(this.dateClickListener);
            final DateBindingAdapter dateBindingAdapter = this.mBindingComponent.c();
            final Re21DateInputEditText dateInput = this.dateInput;
            final InverseBindingListener dateListener = this.dateChangeListener;
            Objects.requireNonNull(dateBindingAdapter);
            if (dateListener != null) {
                // The wrapper lets the date input's change callback run dateChangeListener, which
                // writes dob. Nothing is installed when the listener is null.
                dateInput.setOnDateChangeListener(new DateInputListener(null, dateListener));
            }
            // Each dropdown's selection listener is wired to the inverse listener that writes the
            // matching view-model field.
            this.mBindingComponent.d().bindSelectionListener(this.genderLayout, null, this.genderChangeListener);
            this.mBindingComponent.d().bindSelectionListener(this.jobTitleLayout, null, this.jobTitleChangeListener);
            // Only the InverseBindingListener argument is set. Each text edit therefore runs the
            // listener that writes the text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.otherJobTitleInput, null, null, null, this.otherJobTitleListener);
            // The included layout's button text is the processing label, set once per full rebind.
            this.loadingState.setButtonText(this.getRoot().getResources().getString(R.string.label_processing));
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.avatarEditButton.setOnClickListener(this.avatarClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.usernameChangeListener);
            this.mBindingComponent.d().bindSelectionListener(this.organizationLayout, null, this.organizationChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.otherOrganizationInput, null, null, null, this.otherOrganizationListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneChangeListener);
            this.mBindingComponent.d().bindSelectionListener(this.stateLayout, null, this.stateChangeListener);
            this.mBindingComponent.d().bindSelectionListener(this.townshipLayout, null, this.townshipChangeListener);
        }
        if ((dirtyFlags & 0x30200L) != 0x0L) {
            final DateBindingAdapter dateBindingAdapter = this.mBindingComponent.c();
            final Re21DateInputEditText dateInput = this.dateInput;
            Objects.requireNonNull(dateBindingAdapter);
            // The date is set only when it differs from the input's current value, so an equal
            // date is not set again.
            if (!Objects.equals(dateInput.getDate(), dobValue)) {
                dateInput.setDate(dobValue);
            }
        }
        if ((dirtyFlags & 0x30002L) != 0x0L) {
            final DropdownBindings dropdownBindings = this.mBindingComponent.d();
            final Re21DropdownInputLayout genderLayout = this.genderLayout;
            Objects.requireNonNull(dropdownBindings);
            // Compared by reference, so a selection that is equal to genderValue but not the same
            // instance is still replaced.
            if (genderLayout.getSelection() != genderValue) {
                genderLayout.setSelection(genderValue);
            }
        }
        if ((dirtyFlags & 0x30001L) != 0x0L) {
            // Job title and organization selections go through dedicated adapter methods instead
            // of the inline compare used for gender, state and township.
            this.mBindingComponent.d().bindJobTitle(this.jobTitleLayout, jobTitleValue);
        }
        if ((dirtyFlags & 0x30800L) != 0x0L) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged. Writing
            // back what the user just typed therefore leaves the cursor in place.
            TextViewBindingAdapter.setText(this.otherJobTitleInput, jobTitleNameValue);
        }
        if ((dirtyFlags & 0x30020L) != 0x0L) {
            // The enabled state of otherJobTitleLayout follows isJobTitleNameUnset, which may
            // reach bindEnabled as null.
            this.mBindingComponent.a().bindEnabled(this.otherJobTitleLayout, isJobTitleNameUnsetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0x0L) {
            // The pin title comes from nrcPendingEventLiveData and is null when no view model is
            // set.
            this.loadingState.setPinTitle(pinTitleValue);
        }
        // Runs on a resource change or a full rebind. The included binding gets the resource, and
        // the save button is bound with notLoading.
        if (resourceFlags != 0x0L) {
            this.loadingState.setResource(resource);
            this.mBindingComponent.a().bindEnabled(this.saveButton, notLoading);
        }
        if ((dirtyFlags & 0x30010L) != 0x0L) {
            // The default avatar drawable is passed for both drawable arguments. imageValue is
            // null when the view model or its image is null.
            this.mBindingComponent.f().bindImage(this.avatarView, imageValue, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_default_avatar), AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_default_avatar));
        }
        if ((dirtyFlags & 0x34000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameValue);
        }
        if ((dirtyFlags & 0x30080L) != 0x0L) {
            // nrcInput is only written from nrcText; no inverse listener reads it back here.
            TextViewBindingAdapter.setText(this.nrcInput, nrcTextValue);
        }
        if ((dirtyFlags & 0x30008L) != 0x0L) {
            this.mBindingComponent.d().bindOrganization(this.organizationLayout, organizationValue);
        }
        if ((dirtyFlags & 0x30400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.otherOrganizationInput, organizationNameValue);
        }
        if ((dirtyFlags & 0x30040L) != 0x0L) {
            this.mBindingComponent.a().bindEnabled(this.otherOrganizationLayout, isOrganizationNameUnsetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x30004L) != 0x0L) {
            final DropdownBindings dropdownBindings = this.mBindingComponent.d();
            final Re21DropdownInputLayout stateLayout = this.stateLayout;
            Objects.requireNonNull(dropdownBindings);
            // State and township use Objects.equals, so an equal selection is left in place.
            if (!Objects.equals(stateLayout.getSelection(), stateValue)) {
                stateLayout.setSelection(stateValue);
            }
        }
        if ((dirtyFlags & 0x32000L) != 0x0L) {
            final DropdownBindings dropdownBindings = this.mBindingComponent.d();
            final Re21DropdownInputLayout townshipLayout = this.townshipLayout;
            Objects.requireNonNull(dropdownBindings);
            if (!Objects.equals(townshipLayout.getSelection(), townshipValue)) {
                townshipLayout.setSelection(townshipValue);
            }
        }
        // Runs the included binding's own pending bindings after its resource and pin title were
        // set above.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public final void onViewClick(final int n, final View view) {
        switch (n) {
            default: {
                break;
            }
            case 3: {
                // Save runs every check. Each check publishes an error or success Event to its own
                // LiveData, and n2 is ANDed with each result, so all fields show their state at
                // once. For example, an empty name and a missing gender give two errors and leave
                // n2 at 0.
                final EditAccountViewModel viewModel3 = this.viewModel;
                if (viewModel3 == null) {
                    break;
                }
                int n2;
                boolean validateUserProfile;
                // Unlike the inverse listeners, this path calls the view model's getters without
                // null checks, so each getter must return a LiveData.
                final CharSequence charSequence = viewModel3.getName().getValue();
                // Name fails on null or empty text.
                if (charSequence == null || charSequence.length() == 0) {
                    viewModel3.getUsernameError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_signup_username_required)));
                    n2 = 0;
                }
                else {
                    viewModel3.getUsernameError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    n2 = 1;
                }
                if (viewModel3.getGender().getValue() == null) {
                    viewModel3.getGenderError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getGenderError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                if (viewModel3.getDob().getValue() == null) {
                    viewModel3.getDobError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getDobError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                // Phone is checked for null only, so an empty string passes.
                if (viewModel3.getPhone().getValue() == null) {
                    viewModel3.getPhoneError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getPhoneError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                final CharSequence charSequence2 = viewModel3.getNrcText().getValue();
                // NRC text fails on null or empty text.
                if (charSequence2 == null || charSequence2.length() == 0) {
                    viewModel3.getNrcError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getNrcError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                if (viewModel3.getState().getValue() == null) {
                    viewModel3.getStateError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getStateError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                if (viewModel3.getTownship().getValue() == null) {
                    viewModel3.getTownshipError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getTownshipError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                if (viewModel3.getOrganizationId().getValue() == null) {
                    viewModel3.getOrganizationIdError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getOrganizationIdError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                // A custom organization (id -1) needs a typed-in name
                validateUserProfile = true;
                final UiOrganization value = viewModel3.getOrganizationId().getValue();
                if (value != null && value.getId() == -1L) {
                    final String value2 = viewModel3.getOrganizationName().getValue();
                    if (value2 == null || value2.length() == 0) {
                        validateUserProfile = false;
                    }
                }
                if (!validateUserProfile) {
                    viewModel3.getOrganizationNameError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                }
                else {
                    viewModel3.getOrganizationNameError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                }
                n2 &= (validateUserProfile ? 1 : 0);
                if (viewModel3.getJobTitle().getValue() == null) {
                    viewModel3.getJobTitleError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                    validateUserProfile = false;
                }
                else {
                    viewModel3.getJobTitleError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                    validateUserProfile = true;
                }
                n2 &= (validateUserProfile ? 1 : 0);
                // A custom job title (id -1) needs a typed-in name
                validateUserProfile = true;
                final UiJobTitle value3 = viewModel3.getJobTitle().getValue();
                if (value3 != null && value3.getId() == -1L) {
                    final String value4 = viewModel3.getJobTitleName().getValue();
                    if (value4 == null || value4.length() == 0) {
                        validateUserProfile = false;
                    }
                }
                if (!validateUserProfile) {
                    viewModel3.getJobTitleNameError().setValue(new Event<>(new ValidationResult.ValidationError(R.string.error_input_required)));
                }
                else {
                    viewModel3.getJobTitleNameError().setValue(new Event<>(ValidationResult.ValidationSuccess.INSTANCE));
                }
                n2 &= (validateUserProfile ? 1 : 0);
                // Any failed check stops here, leaving only the published error Events.
                if (n2 == 0) {
                    break;
                }
                final Re21Gender value5 = viewModel3.getGender().getValue();
                // Re-read after validation. If the value is null at this point, it throws
                // IllegalStateException instead of building a payload.
                if (value5 == null) {
                    throw new IllegalStateException("Gender can't be null");
                }
                final LocalDate value6 = viewModel3.getDob().getValue();
                if (value6 == null) {
                    throw new IllegalStateException("DOB can't be null");
                }
                final String value7 = viewModel3.getName().getValue();
                String value9;
                // Null optional strings become empty strings in the payload.
                if (value7 == null) {
                    value9 = "";
                }
                else {
                    value9 = value7;
                }
                final Image value8 = viewModel3.getImageLiveData().getValue();
                String value12;
                // NRC prefers the UiNrc value when nrc is set and falls back to the raw nrcText
                // otherwise; either null becomes an empty string. For example, nrc null with
                // nrcText holding text yields that text.
                if (viewModel3.getNrc().getValue() != null) {
                    final UiNrc value10 = viewModel3.getNrc().getValue();
                    String value11;
                    if (value10 != null) {
                        value11 = value10.getValue();
                    }
                    else {
                        value11 = null;
                    }
                    value12 = value11;
                    if (value11 == null) {
                        value12 = "";
                    }
                }
                else {
                    final String s = value12 = viewModel3.getNrcText().getValue();
                    if (s == null) {
                        value12 = "";
                    }
                }
                final UiOrganization value13 = viewModel3.getOrganizationId().getValue();
                Organization organization;
                if (value13 != null) {
                    // toOrganizationOrNull may give null. With no organization selected, the
                    // payload also receives null.
                    organization = value13.toOrganizationOrNull();
                }
                else {
                    organization = null;
                }
                final String value14 = viewModel3.getOrganizationName().getValue();
                String s2;
                if (value14 == null) {
                    s2 = "";
                }
                else {
                    s2 = value14;
                }
                final UiJobTitle value15 = viewModel3.getJobTitle().getValue();
                // A null job title or a null conversion both give null here.
                final JobTitle value16 = value15 != null ? value15.toJobTitleOrNull() : null;
                final String value17 = viewModel3.getJobTitleName().getValue();
                String s3;
                if (value17 == null) {
                    s3 = "";
                }
                else {
                    s3 = value17;
                }
                final Township value18 = viewModel3.getTownship().getValue();
                // requireNonNull throws NullPointerException if township or state is null at this
                // point.
                Objects.requireNonNull(value18);
                final Township township = value18;
                final State value19 = viewModel3.getState().getValue();
                Objects.requireNonNull(value19);
                // Argument order is name, gender, dob, image, NRC, organization, organization
                // name, job title, job title name, township, state.
                final UpdateUserProfilePayload value20 = new UpdateUserProfilePayload(value9, value5, value6, value8, value12, organization, s2, value16, s3, township, value19);
                // This method only posts SaveProfileAction; the save itself is left to whatever
                // observes the action LiveData.
                viewModel3.getAction().setValue(new Event<>(new EditAccountAction.SaveProfileAction(value20)));
                break;
            }
            case 2: {
                // Posts DateChangedAction with the current dob, which may be null. Nothing happens
                // without a view model.
                final EditAccountViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.getAction().setValue(new Event<>(new EditAccountAction.DateChangedAction(viewModel4.getDob().getValue())));
                }
                break;
            }
            case 1: {
                // Posts AvatarChangedAction with the current image, possibly null. Nothing happens
                // without a view model.
                final EditAccountViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.getAction().setValue(new Event<>(new EditAccountAction.AvatarChangedAction(viewModel5.getImageLiveData().getValue())));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((EditAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Inflates edit_account_fragment with the default binding component. That component must be
     * set, since construction throws on a null component.
     */
    public static EditAccountBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_account_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
