/*
 * Binds a User to the read-only profile form built on AccountFormBinding. bindUser and
 * setViewModel store their value, set dirty bit 1 or 2 and request a rebind, while invalidateAll
 * sets bit 4. executeBindings snapshots and clears the flags, derives display strings from the
 * user, and sets helper bits to pick between alternative texts. It then writes the texts and
 * avatar when bit 1 or 4 was set and attaches the save listener on bit 4; the save click posts an
 * empty state event to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ImageViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import app.events.DateFormats;
import app.events.Event;
import io.re21.coach.R;
import io.re21.coach.ui.user.account.AccountViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21NrcInputLayout;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;
import app.listeners2.IndexedClickListener;
import account.nav.SealedState;

import java.time.LocalDate;
import io.re21.coach.BR;

public class UserProfileBinding extends AccountFormBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();
        // Views found by id only occupy slots 12 to 20; slots 1 to 11 are views with binding tags
        // and slot 0 is the root.
        idViews.put(R.id.toolbar, 12);
        idViews.put(R.id.scroll_view, 13);
        idViews.put(R.id.gender_text_input_layout, 14);
        idViews.put(R.id.date_input_layout, 15);
        idViews.put(R.id.nrc_text_input_layout, 16);
        idViews.put(R.id.organization_text_input_layout, 17);
        idViews.put(R.id.job_title_text_input_layout, 18);
        idViews.put(R.id.state_text_input_layout, 19);
        idViews.put(R.id.township_text_input_layout, 20);
    }

    public final View.OnClickListener saveClickListener;
    public final Re21ImageView avatarView;
    public final Re21Button saveButton;
    public final Re21UneditableTextInputEditText nameEdit;
    public final Re21UneditableTextInputEditText phoneEdit;
    public long dirtyFlags = -1;

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover the root, the tagged views and the id-only views listed in idViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, idViews));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The AccountFormBinding constructor expects input and layout pairs in its own order, so
        // slots are passed out of sequence.
        super(bindingComponent, root, 0, (Re21UneditableTextInputEditText) bindings[4], (Re21TextInputLayout) bindings[15],
                (Re21UneditableTextInputEditText) bindings[3], (Re21TextInputLayout) bindings[14],
                (Re21UneditableTextInputEditText) bindings[8], (Re21TextInputLayout) bindings[18],
                (Re21TextInputEditText) bindings[6], (Re21NrcInputLayout) bindings[16],
                (Re21UneditableTextInputEditText) bindings[7], (Re21TextInputLayout) bindings[17],
                (NestedScrollView) bindings[13], (Re21UneditableTextInputEditText) bindings[9],
                (Re21TextInputLayout) bindings[19], (Re21Toolbar) bindings[12],
                (Re21UneditableTextInputEditText) bindings[10], (Re21TextInputLayout) bindings[20]);
        // Needed because executeBindings obtains ImageViewBindings from mBindingComponent to load
        // the avatar.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.avatarView = (Re21ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.saveButton = (Re21Button) bindings[11];
        this.saveButton.setTag(null);
        this.nameEdit = (Re21UneditableTextInputEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (Re21UneditableTextInputEditText) bindings[5];
        this.phoneEdit.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.postcodeInput.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.saveClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The view model is read at click time, so a model set after binding is still used, and with
     * none set the click is ignored. Otherwise it posts a new Event wrapping SealedState.Empty to
     * mutableResult.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        AccountViewModel model = this.viewModel;
        boolean viewModelChecked = (model != null);
        if (viewModelChecked) {
            model.mutableResult.setValue(new Event<>(SealedState.Empty.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        boolean stateNameMissing = false;
        // Bits 1 (user changed) and 4 (full invalidation) both require recomputing every
        // user-derived value; bit 2 alone does not, as nothing below reads the view model.
        long userFlags = flags & 5;
        String name;
        JobTitle jobTitle;
        Organization organization;
        boolean hasJobTitle;
        String dob;
        boolean hasOrganization;
        int genderLabel;
        String townshipName;
        boolean genderLabelMissing;
        boolean townshipNameMissing;
        String phone;
        String nrc;
        String avatar;
        String stateName;
        if (userFlags != 0) {
            Township township;
            LocalDate dobDate;
            Re21Gender gender;
            // A null user yields null for every field, which later becomes empty or null texts.
            if (user != null) {
                name = user.getName();
                jobTitle = user.getJobTitle();
                phone = user.getPhoneWithPlus();
                nrc = user.getNrc();
                dobDate = user.getDob();
                gender = user.getGender();
                township = user.getTownship();
                avatar = user.getAvatar();
                organization = user.getOrganization();
            } else {
                name = null;
                jobTitle = null;
                dobDate = null;
                gender = null;
                phone = null;
                nrc = null;
                township = null;
                avatar = null;
                organization = null;
            }
            hasJobTitle = jobTitle != null;
            dob = DateFormats.formatDate(dobDate, "dd/MM/yyyy");
            hasOrganization = organization != null;

            // mark which of the alternative texts below have to be resolved
            if (userFlags != 0) {
                // Bits 1024 and 512 choose between the job title's own name and the user's job
                // title name; only one of the two is fetched further down.
                flags |= hasJobTitle ? 1024L : 512L;
            }
            if ((flags & 5) != 0) {
                // 16 means the organization object is present and its name is used; 8 falls back
                // to the user's organization name.
                flags |= hasOrganization ? 16L : 8L;
            }
            if (gender != null) {
                genderLabel = gender.getLabel();
            } else {
                // Zero stands for no gender label resource, so no string lookup is done for it.
                genderLabel = 0;
            }
            State state;
            if (township != null) {
                townshipName = township.getName();
                state = township.getState();
            } else {
                townshipName = null;
                state = null;
            }
            // These missing flags turn into empty strings when binding, so an absent gender or
            // township clears the field.
            genderLabelMissing = genderLabel == 0;
            townshipNameMissing = townshipName == null;
            if ((flags & 5) != 0) {
                flags |= genderLabelMissing ? 64L : 32L;
            }
            if ((flags & 5) != 0) {
                flags |= townshipNameMissing ? 4096L : 2048L;
            }
            if (state != null) {
                stateName = state.getName();
            } else {
                stateName = null;
            }
            // A null township also leaves state null, so the state text falls back to empty as
            // well.
            if (stateName == null) {
                stateNameMissing = true;
            }
            if ((flags & 5) != 0) {
                flags |= stateNameMissing ? 256L : 128L;
            }
        } else {
            name = null;
            jobTitle = null;
            dob = null;
            townshipName = null;
            stateName = null;
            organization = null;
            phone = null;
            nrc = null;
            avatar = null;
            genderLabel = 0;
            hasOrganization = false;
            genderLabelMissing = false;
            hasJobTitle = false;
            townshipNameMissing = false;
        }
        // Fetched only when bit 16 was set, which requires a present organization.
        String organizationName = (flags & 0x10) != 0 && organization != null ? organization.getName() : null;
        long bindFlags = flags & 5;
        // Example: a user with no township gives townshipName null and townshipNameMissing true,
        // so the township field is set to the empty string.
        if (bindFlags != 0) {
            if (stateNameMissing) {
                stateName = "";
            }
            if (townshipNameMissing) {
                townshipName = "";
            }
        } else {
            stateName = null;
            townshipName = null;
        }
        // Each alternative is computed only when its helper bit was set above; when neither bit 1
        // nor 4 was set, none of these bits exist and all stay null.
        String jobTitleText = (flags & 0x200) != 0 && user != null ? user.getJobTitleName() : null;
        String userOrganizationName = (flags & 8) != 0 && user != null ? user.getOrganizationName() : null;
        String jobTitleName = (flags & 0x400) != 0 && jobTitle != null ? jobTitle.getName() : null;
        // genderLabel is a string resource id, resolved against the root view's context only when
        // a label is present.
        String genderText = (flags & 0x20) != 0 ? getRoot().getContext().getString(genderLabel) : null;
        String genderDisplay;
        String organizationDisplay;
        if (bindFlags != 0) {
            // Example: a null organization sets bit 8, so organizationDisplay is
            // user.getOrganizationName(); with an organization, bit 16 makes it that
            // organization's name.
            organizationDisplay = hasOrganization ? organizationName : userOrganizationName;
            genderDisplay = genderLabelMissing ? "" : genderText;
            // jobTitleText already holds the user's job title name from bit 512; a present job
            // title replaces it with its own name.
            if (hasJobTitle) {
                jobTitleText = jobTitleName;
            }
        } else {
            genderDisplay = null;
            jobTitleText = null;
            organizationDisplay = null;
        }
        // Text targets follow the inherited field names as they stand: date of birth to
        // firstNameInput, gender to lastNameInput, job title to emailInput, NRC to phoneInput,
        // organization to addressInput, state to cityInput and township to postcodeInput.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, dob);
            TextViewBindingAdapter.setText(this.lastNameInput, genderDisplay);
            TextViewBindingAdapter.setText(this.emailInput, jobTitleText);
            ImageViewBindings imageViewBindings = mBindingComponent.f();
            ImageView avatarImage = this.avatarView;
            // Passes the default avatar drawable for both drawable arguments and null for the
            // last.
            imageViewBindings.bindImageUrl(avatarImage, avatar,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.profile_default_avatar),
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_default_avatar), null);
            TextViewBindingAdapter.setText(this.nameEdit, name);
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
            TextViewBindingAdapter.setText(this.phoneInput, nrc);
            TextViewBindingAdapter.setText(this.addressInput, organizationDisplay);
            TextViewBindingAdapter.setText(this.cityInput, stateName);
            TextViewBindingAdapter.setText(this.postcodeInput, townshipName);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((flags & 4) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the user before setting bit 1 so the scheduled rebind sees the new value, then
     * notifies property listeners with the fixed id.
     */
    @Override
    public void bindUser(User user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Sets bit 2, which executeBindings does not test, so a new view model only affects later save
     * clicks.
     */
    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Dispatches by BR id to the two setters and returns false for any other id; a value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            bindUser((User) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
