/*
 * Binds the organization and job-title onboarding form to an OnboardingOrganizationViewModel
 * through five StateFlows. executeBindings registers each flow under its own local field id. When
 * a flow emits, onFieldChange sets that field's dirty bit and schedules a rebind, and the next
 * pass pushes values only into the views whose mask hits the snapshot. In the other direction,
 * four inverse listeners copy typed text and dropdown selections back into the matching flows,
 * which dirties the binding again. The submit and skip buttons reach onViewClick by index, and
 * submit validates four inputs before launching the save.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import app.binding2.DropdownBindings;
import app.events.Event;
import app.listeners2.IndexedClickListener;
import app.onboarding.organization.OnboardingAction;
import app.onboarding.organization.OnboardingOrganizationState;
import app.onboarding.organization.SubmitOrganizationCoroutine;
import app.validation.ValidationResult;
import io.re21.coach.R;
import io.re21.coach.api.payloads.user.OrganizationPayload;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.onboarding.organization.OnboardingOrganizationViewModel;
import io.re21.coach.ui.widgets.Re21AutoCompleteTextView;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21DropdownInputLayout;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.SelectionInputItem;
import io.re21.coach.vo.Status;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import io.re21.coach.BR;

public class OnboardingOrganizationBinding2 extends OnboardingOrganizationBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than through the layout: the app bar, the toolbar and both
        // autocomplete text views, in slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.organization_autocomplete_text_view, 11);
        sViewsWithIds.put(R.id.job_title_autocomplete_text_view, 12);
    }

    public final Re21Button submitButton;
    public final Re21LinkButton skipButton;
    /**
     * mCallback4 carries index 2 and is attached to the skip button. mCallback3 carries index 1
     * and is attached to the submit button. These match the two branches of onViewClick.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    public InverseBindingListener jobTitleSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final SelectionInputItem JobTitleJavaLangObjectNull = OnboardingOrganizationBinding2.this.firstDropdownLayout.getSelection();
            final OnboardingOrganizationViewModel viewModel = OnboardingOrganizationBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                final MutableStateFlow<UiJobTitle> selectedJobTitle = viewModel.selectedJobTitle;
                boolean selectedJobTitleJavaLangObjectNull = (selectedJobTitle) != (null);
                if (selectedJobTitleJavaLangObjectNull) {
                    selectedJobTitle.setValue((UiJobTitle) JobTitleJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Copies the first text input into jobTitleName, the same flow executeBindings writes back
     * into this input under mask 0xa4.
     */
    public InverseBindingListener jobTitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputJavaLangObjectNull = TextViewBindingAdapter.getTextString(OnboardingOrganizationBinding2.this.firstInput);
            final OnboardingOrganizationViewModel viewModel = OnboardingOrganizationBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                final MutableStateFlow<String> jobTitleName1 = viewModel.jobTitleName;
                boolean jobTitleName1JavaLangObjectNull = (jobTitleName1) != (null);
                if (jobTitleName1JavaLangObjectNull) {
                    jobTitleName1.setValue(firstInputJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Copies the second text input into organizationName, the flow executeBindings writes back
     * into this input under mask 0xa1.
     */
    public InverseBindingListener organizationNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputJavaLangObjectNull = TextViewBindingAdapter.getTextString(OnboardingOrganizationBinding2.this.secondInput);
            final OnboardingOrganizationViewModel viewModel = OnboardingOrganizationBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                final MutableStateFlow<String> organizationName1 = viewModel.organizationName;
                boolean organizationName1JavaLangObjectNull = (organizationName1) != (null);
                if (organizationName1JavaLangObjectNull) {
                    organizationName1.setValue(secondInputJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Mirrors the job-title selection listener for the second dropdown: the selection is cast to
     * UiOrganization and stored in selectedOrganization.
     */
    public InverseBindingListener organizationSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final SelectionInputItem OrganizationJavaLangObjectNull = OnboardingOrganizationBinding2.this.secondDropdownLayout.getSelection();
            final OnboardingOrganizationViewModel viewModel = OnboardingOrganizationBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                final MutableStateFlow<UiOrganization> selectedOrganization = viewModel.selectedOrganization;
                boolean selectedOrganizationJavaLangObjectNull = (selectedOrganization) != (null);
                if (selectedOrganizationJavaLangObjectNull) {
                    selectedOrganization.setValue((UiOrganization) OrganizationJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Bits: 0x1 organizationName, 0x2 jobTitleOptions, 0x4 jobTitleName, 0x8 selectedJobTitle,
     * 0x10 selectedOrganization, 0x20 viewModel, 0x80 full rebind. Every StateFlow mask includes
     * 0x20 and 0x80, so a new view model or invalidateAll refreshes all five reads.
     */
    public long mDirtyFlags = -1L;

    public OnboardingOrganizationBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, with the last four filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OnboardingOrganizationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, one for each StateFlow registration id from 0 to 4.
        super(bindingComponent, root, 5,
                (AppBarLayout) bindings[9],
                (Re21AutoCompleteTextView) bindings[12],
                (Re21DropdownInputLayout) bindings[4],
                (Re21TextInputEditText) bindings[6],
                (Re21TextInputLayout) bindings[5],
                (Re21AutoCompleteTextView) bindings[11],
                (Re21TextInputEditText) bindings[3],
                (Re21TextInputLayout) bindings[2],
                (Re21DropdownInputLayout) bindings[1],
                (Re21Toolbar) bindings[10]);
        ensureBindingComponentIsNotNull(DropdownBindings.class);
        this.firstDropdownLayout.setTag(null);
        this.firstInput.setTag(null);
        this.firstInputLayout.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        this.submitButton = (Re21Button) bindings[7];
        submitButton.setTag(null);
        this.skipButton = (Re21LinkButton) bindings[8];
        skipButton.setTag(null);
        this.secondInput.setTag(null);
        this.secondInputLayout.setTag(null);
        this.secondDropdownLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x80, so the first pass binds the
        // listeners and reads every flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids passed to updateStateFlowRegistration in executeBindings,
        // so changing one side means changing the other to match.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrganizationName((MutableStateFlow<String>) object, fieldId);
            case 1:
                return onChangeViewModelJobTitleOptions((StateFlow<OnboardingOrganizationState>) object, fieldId);
            case 2:
                return onChangeViewModelJobTitleName((MutableStateFlow<String>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedJobTitle((MutableStateFlow<UiJobTitle>) object, fieldId);
            case 4:
                return onChangeViewModelSelectedOrganization((MutableStateFlow<UiOrganization>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(final OnboardingOrganizationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // With bit 0x20 set, the next pass re-registers all five flows from the new view
            // model, or registers null for each one when the view model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void onViewClick(int position, View view) {
        // Position 1 comes from mCallback3 on the submit button and position 2 from mCallback4 on
        // the skip button. Any other position does nothing.
        if ((position) == (1)) {
            final OnboardingOrganizationViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Each input posts its own validation result; the payload is only sent when all of them pass
                boolean valid;
                // With no organization selected, the organization-name rule below still posts
                // Success, because that rule applies only to a selection whose id is -1.
                if (viewModel.selectedOrganization.getValue() == null) {
                    viewModel.organizationError.setValue(new Event<>(new ValidationResult.Error(R.string.error_input_required)));
                    valid = false;
                } else {
                    viewModel.organizationError.setValue(new Event<>(ValidationResult.Success.INSTANCE));
                    valid = true;
                }
                // A custom organization (id -1) needs a typed name
                final UiOrganization selectedOrganization = viewModel.selectedOrganization.getValue();
                boolean organizationNameValid;
                // Example: a selection with id -1 and an organizationName of "" posts an Error to
                // organizationNameError and clears valid, so no request is built.
                if (selectedOrganization != null && selectedOrganization.getId() == -1L
                        && viewModel.organizationName.getValue().length() == 0) {
                    viewModel.organizationNameError.setValue(new Event<>(new ValidationResult.Error(R.string.error_input_required)));
                    organizationNameValid = false;
                } else {
                    viewModel.organizationNameError.setValue(new Event<>(ValidationResult.Success.INSTANCE));
                    organizationNameValid = true;
                }
                if (!organizationNameValid) {
                    valid = false;
                }
                boolean jobTitleValid;
                // A null selectedJobTitle posts an Error to jobTitleError and clears valid. The
                // custom-name check below then posts Success, because it needs a non-null
                // selection.
                if (viewModel.selectedJobTitle.getValue() == null) {
                    viewModel.jobTitleError.setValue(new Event<>(new ValidationResult.Error(R.string.error_input_required)));
                    jobTitleValid = false;
                } else {
                    viewModel.jobTitleError.setValue(new Event<>(ValidationResult.Success.INSTANCE));
                    jobTitleValid = true;
                }
                if (!jobTitleValid) {
                    valid = false;
                }
                // A custom job title (id -1) needs a typed name
                final UiJobTitle selectedJobTitle = viewModel.selectedJobTitle.getValue();
                boolean jobTitleNameValid = true;
                if (selectedJobTitle != null && selectedJobTitle.getId() == -1L
                        && viewModel.jobTitleName.getValue().length() == 0) {
                    viewModel.jobTitleNameError.setValue(new Event<>(new ValidationResult.Error(R.string.error_input_required)));
                    jobTitleNameValid = false;
                } else {
                    viewModel.jobTitleNameError.setValue(new Event<>(ValidationResult.Success.INSTANCE));
                }
                final OrganizationPayload request;
                // valid combines the organization, organization-name and job-title results, and
                // jobTitleNameValid is checked alongside it. The request is built only when all
                // four pass.
                if (jobTitleNameValid && valid) {
                    // Both selections passed the null checks above, so they are converted here
                    // with toOrganization and toJobTitle.
                    final Organization organization = viewModel.selectedOrganization.getValue().toOrganization();
                    final String organizationName = viewModel.organizationName.getValue();
                    final JobTitle jobTitle = viewModel.selectedJobTitle.getValue().toJobTitle();
                    final String jobTitleName = viewModel.jobTitleName.getValue();
                    // The typed names are sent even when the selection is not the custom one, and
                    // the last four payload fields are empty strings.
                    request = new OrganizationPayload(organization, organizationName, jobTitle, jobTitleName, "", "", "", "");
                } else {
                    request = null;
                }
                boolean requestJavaLangObjectNull = (request) != (null);
                if (requestJavaLangObjectNull) {
                    // Launches SubmitOrganizationCoroutine with the view model and the payload in
                    // the view model's scope, so the work is tied to the view model's lifetime
                    // rather than to this binding.
                    scopes.CoroutineScopes.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitOrganizationCoroutine(viewModel, request, null), 3, null);
                }
            }
        } else if ((position) == (2)) {
            final OnboardingOrganizationViewModel viewModel1 = this.viewModel;
            boolean viewModel1JavaLangObjectNull = (viewModel1) != (null);
            if (viewModel1JavaLangObjectNull) {
                // Skip posts the OnboardingActionNone instance to mutableOrganizationResult and
                // runs no validation.
                viewModel1.mutableOrganizationResult.setValue(new Event<>(
                        OnboardingAction.OnboardingActionNone.INSTANCE));
            }
        }
    }

    private boolean onChangeViewModelOrganizationName(MutableStateFlow<String> organizationName, int fieldId) {
        // All five change handlers follow one rule: fieldId 0 sets that field's bit and returns
        // true, and any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJobTitleOptions(StateFlow<OnboardingOrganizationState> jobTitleOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelJobTitleName(MutableStateFlow<String> jobTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedJobTitle(MutableStateFlow<UiJobTitle> selectedJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedOrganization(MutableStateFlow<UiOrganization> selectedOrganization, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a flow that emits during
            // this pass sets new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every mask in this pass works with the same view model.
        final OnboardingOrganizationViewModel viewModel = this.viewModel;
        String organizationNameJavaLangObjectNull;
        boolean organizationNameVisible;
        List<UiOrganization> organizations;
        boolean jobTitleNameVisible;
        List<UiJobTitle> jobTitles;
        String jobTitleNameJavaLangObjectNull;
        UiJobTitle selectedJobTitleJavaLangObjectNull;
        UiOrganization selectedOrganizationJavaLangObjectNull;
        // 0xbf is every flow bit plus viewModel and full rebind. If none of them is set, all
        // values default to null or false and none of their views are touched.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                final MutableStateFlow<String> organizationName = viewModel != null ? viewModel.organizationName : null;
                // Registering under id 0 follows the current view model's flow, so its later
                // emissions arrive in onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, organizationName);
                organizationNameJavaLangObjectNull = organizationName != null ? organizationName.getValue() : null;
            } else {
                organizationNameJavaLangObjectNull = null;
            }
            // Stays null unless 0xa2 is set. The defaults that follow from null are harmless,
            // because the views fed from them are updated only under that same mask.
            OnboardingOrganizationState JobTitleOptions = null;
            if ((dirtyFlags & 0xa2L) != 0) {
                final StateFlow<OnboardingOrganizationState> jobTitleOptions = viewModel != null ? viewModel.jobTitleOptions : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, jobTitleOptions);
                JobTitleOptions = jobTitleOptions != null ? jobTitleOptions.getValue() : null;
            }
            // One state object supplies both option lists and both visibility flags, so a single
            // emission updates both dropdowns and the visibility of both name inputs.
            if (JobTitleOptions != null) {
                organizationNameVisible = JobTitleOptions.organizationNameVisible;
                organizations = JobTitleOptions.organizations;
                jobTitleNameVisible = JobTitleOptions.jobTitleNameVisible;
                jobTitles = JobTitleOptions.jobTitles;
            } else {
                jobTitles = null;
                organizations = null;
                jobTitleNameVisible = false;
                organizationNameVisible = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                final MutableStateFlow<String> jobTitleName = viewModel != null ? viewModel.jobTitleName : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, jobTitleName);
                jobTitleNameJavaLangObjectNull = jobTitleName != null ? jobTitleName.getValue() : null;
            } else {
                jobTitleNameJavaLangObjectNull = null;
            }
            // The two selections follow the same pattern under ids 3 and 4. Each is read only when
            // its own bit, 0x20 or 0x80 is set.
            if ((dirtyFlags & 0xa8L) != 0) {
                final MutableStateFlow<UiJobTitle> selectedJobTitle = viewModel != null ? viewModel.selectedJobTitle : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedJobTitle);
                selectedJobTitleJavaLangObjectNull = selectedJobTitle != null ? selectedJobTitle.getValue() : null;
            } else {
                selectedJobTitleJavaLangObjectNull = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                final MutableStateFlow<UiOrganization> selectedOrganization = viewModel != null ? viewModel.selectedOrganization : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, selectedOrganization);
                selectedOrganizationJavaLangObjectNull = selectedOrganization != null ? selectedOrganization.getValue() : null;
            } else {
                selectedOrganizationJavaLangObjectNull = null;
            }
        } else {
            selectedOrganizationJavaLangObjectNull = null;
            organizationNameJavaLangObjectNull = null;
            jobTitles = null;
            jobTitleNameJavaLangObjectNull = null;
            selectedJobTitleJavaLangObjectNull = null;
            organizations = null;
            jobTitleNameVisible = false;
            organizationNameVisible = false;
        }
        final long submitFlags = dirtyFlags & 0xc0L;
        final boolean statusLOADING = submitFlags != 0 && Status.LOADING != null;
        // The first dropdown and first input hold job titles, and the second pair holds
        // organizations. Each name input's visibility comes from the options state.
        if ((dirtyFlags & 0xa2L) != 0) {
            this.firstDropdownLayout.setItems(jobTitles);
            mBindingComponent.a().bindVisible(this.firstInputLayout, jobTitleNameVisible);
            mBindingComponent.a().bindVisible(this.secondInputLayout, organizationNameVisible);
            this.secondDropdownLayout.setItems(organizations);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Passes the selected job title, which may be null, to bindJobTitle for the first
            // dropdown.
            mBindingComponent.d().bindJobTitle(this.firstDropdownLayout, selectedJobTitleJavaLangObjectNull);
        }
        // Listeners are only bound on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners are instance fields, so every full rebind attaches the same objects
            // again.
            mBindingComponent.d().bindSelectionListener(this.firstDropdownLayout, null, this.jobTitleSelectedListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.jobTitleTextListener);
            this.submitButton.setOnClickListener(mCallback3);
            this.skipButton.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.organizationNameListener);
            mBindingComponent.d().bindSelectionListener(this.secondDropdownLayout, null, this.organizationSelectedListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // keeps the round trip through the text watcher from repeating.
            TextViewBindingAdapter.setText(this.firstInput, jobTitleNameJavaLangObjectNull);
        }
        if (submitFlags != 0) {
            mBindingComponent.a().bindVisible(this.submitButton, statusLOADING);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, organizationNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Passes the selected organization, which may be null, to bindOrganization for the
            // second dropdown.
            mBindingComponent.d().bindOrganization(this.secondDropdownLayout, selectedOrganizationJavaLangObjectNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingOrganizationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
