/*
 * Connects the contact-person form to its view model in both directions and validates it on
 * submit. Four text watchers copy each edit into the matching MutableLiveData, and executeBindings
 * observes those same LiveData and writes changed values back into the fields. The long dirtyFlags
 * records what needs rebinding: 0x1, 0x2, 0x4 and 0x8 for the email, position, name and phone
 * LiveData, 0x10 for a new view model and 0x20 for a full invalidation. onFieldChange,
 * setViewModel and invalidateAll set these bits, and executeBindings consumes them. A submit click
 * goes to onViewClick, which checks all four fields before launching the submission.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import scopes.CoroutineScopes;
import app.events.Event;
import app.events.IdTextResource;
import app.listeners2.IndexedClickListener;
import app.validation.ValidationResult;
import io.re21.coach.R;
import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;

import java.util.Iterator;
import java.util.List;

import onboarding.contactperson.OnSubmitClickedContinuation;
import validation.ValidationUtils;
import io.re21.coach.BR;

public class ContactPersonInfoBindingImpl extends ContactPersonInfoBinding implements IndexedClickListener.IndexedClickCallback  {

  /**
   * Maps layout ids to slots in the bindings array. The app bar, toolbar and four input layouts
   * get slots 6 to 11, after slots 0 to 5, which the constructor casts as the root, the four edit
   * texts and the submit button.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.app_bar, 6);
    VIEW_IDS.put(R.id.toolbar, 7);
    VIEW_IDS.put(R.id.contact_person_name_text_input_layout, 8);
    VIEW_IDS.put(R.id.contact_person_phone_text_input_layout, 9);
    VIEW_IDS.put(R.id.contact_person_email_text_input_layout, 10);
    VIEW_IDS.put(R.id.contact_person_position_text_input_layout, 11);
  }

    /**
     * Reverse half of the name binding: reads the field's text and stores it in contactPersonName,
     * dropping the edit when there is no view model or LiveData. Storing the value marks bit 0x4
     * through onFieldChange. The setText call that follows finds the text unchanged and leaves the
     * field alone, so the round trip does not loop.
     */
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameEditText);
            OnboardingContactPersonInfoViewModel viewModel = ContactPersonInfoBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.contactPersonName;
                if (name != null) {
                    name.setValue(text);
                }
            }
        }
    };
    /**
     * Same as nameTextWatcher, but for the phone field, contactPersonPhone and bit 0x8.
     */
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneEditText);
            OnboardingContactPersonInfoViewModel viewModel = ContactPersonInfoBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> phone = viewModel.contactPersonPhone;
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };
    /**
     * Same as nameTextWatcher, but for the email field, contactPersonEmail and bit 0x1.
     */
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailEditText);
            OnboardingContactPersonInfoViewModel viewModel = ContactPersonInfoBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.contactPersonEmail;
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * Same as nameTextWatcher, but for the position field, contactPersonPosition and bit 0x2.
     */
    public InverseBindingListener positionTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(positionEditText);
            OnboardingContactPersonInfoViewModel viewModel = ContactPersonInfoBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> position = viewModel.contactPersonPosition;
                if (position != null) {
                    position.setValue(text);
                }
            }
        }
    };
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
   * before any binding runs.
   */
  public long dirtyFlags = -1;

  public final Re21Button submitButton;

  /**
   * Created once in the constructor; it is attached to the submit button only when bit 0x20 is
   * set.
   */
  public final View.OnClickListener submitClickListener;

  public ContactPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects 12 views from the inflated hierarchy. Slots 0 to 5 are cast below as the root and
    // the form views, and slots 6 to 11 come from VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }

  private ContactPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 local fields, matching the LiveData ids 0 to 3 used in executeBindings. The slots
    // follow VIEW_IDS: email layout 10, name 8, phone 9 and position 11.
    super(bindingComponent, root, 4, (AppBarLayout) bindings[6]
        , (Re21TextInputEditText) bindings[3]
        , (Re21TextInputLayout) bindings[10]
        , (Re21TextInputEditText) bindings[1]
        , (Re21TextInputLayout) bindings[8]
        , (Re21TextInputEditText) bindings[2]
        , (Re21TextInputLayout) bindings[9]
        , (Re21TextInputEditText) bindings[4]
        , (Re21TextInputLayout) bindings[11]
        , (Re21Toolbar) bindings[7]
        );
    // Clears the tags that the mapping step used to find these views.
    this.nameEditText.setTag(null);
    this.phoneEditText.setTag(null);
    this.emailEditText.setTag(null);
    this.positionEditText.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.submitButton = (Re21Button) bindings[5];
    this.submitButton.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can later be retrieved from the
    // view.
    root.setTag(R.id.dataBinding, this);

    // Wraps this class as the click callback with index 1; onViewClick does not read the index.
    submitClickListener = new IndexedClickListener(this, 1);
      // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass reads
      // all four values and installs the watchers and the click listener.
      invalidateAll();
  }

  @Override
  public final void onViewClick(int index, View view) {
    OnboardingContactPersonInfoViewModel viewModel = this.viewModel;
    boolean hasInvalidResult = false;

    if (viewModel != null) {
        ValidationResult phoneResult;
        if (viewModel.contactPersonPhone.getValue().length() == 0) {
            phoneResult = new ValidationResult(false, new IdTextResource(R.string.error_input_required));
        }
        else {
            phoneResult = new ValidationResult(true, null, 2);
        }

        ValidationResult emailResult;
        if (viewModel.contactPersonEmail.getValue().length() == 0) {
            emailResult = new ValidationResult(false, new IdTextResource(R.string.error_input_required));
        }
        else {
            emailResult = new ValidationResult(true, null, 2);
        }

        ValidationResult nameResult;
        if (viewModel.contactPersonName.getValue().length() == 0) {
            nameResult = new ValidationResult(false, new IdTextResource(R.string.error_input_required));
        }
        else {
            nameResult = new ValidationResult(true, null, 2);
        }

        ValidationResult positionResult;
        if (viewModel.contactPersonPosition.getValue().length() == 0) {
            positionResult = new ValidationResult(false, new IdTextResource(R.string.error_input_required));
        }
        else {
            positionResult = new ValidationResult(true, null, 2);
        }
        // Every error LiveData receives a new Event on each click, valid fields included, and this
        // happens before the overall check, so every failing field gets its error, not just the
        // first.
        viewModel.contactPersonPhoneError.setValue(new Event<>(ValidationUtils.errorOf(phoneResult)));
        viewModel.contactPersonEmailError.setValue(new Event<>(ValidationUtils.errorOf(emailResult)));
        viewModel.contactPersonNameError.setValue(new Event<>(ValidationUtils.errorOf(nameResult)));
        viewModel.contactPersonPositionError.setValue(new Event<>(ValidationUtils.errorOf(positionResult)));
        List list = CollectionsKt.listOf(new ValidationResult[]{phoneResult, emailResult, nameResult, positionResult});
        // submit only when every field passed validation
        if (!list.isEmpty()) {
            // Stops at the first invalid result.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (!((ValidationResult) iterator.next()).valid) {
                    hasInvalidResult = true;
                    break;
                }
            }
        }
        if (!hasInvalidResult) {
            // Launches OnSubmitClickedContinuation in the view model's scope, so the submission is
            // tied to the view model's lifetime rather than to this binding.
            CoroutineScopes.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                    new OnSubmitClickedContinuation(viewModel, null), 3, null);
        }
    }
  }

  @Override
  public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnboardingContactPersonInfoViewModel viewModel = this.viewModel;
        String emailValue;
        String positionValue;
        String nameValue;
        String phoneValue;

        // 0x3f covers all six bits. Each value below is read only when its own LiveData bit, 0x10
        // or 0x20 is set. Example: setViewModel sets 0x10, and because 0x31, 0x32, 0x34 and 0x38
        // all contain it, all four values are reread and re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> email;
                if (viewModel != null) {
                    email = viewModel.contactPersonEmail;
                } else {
                    email = null;
                }
                // Observes email as local field 0 so its changes reach onFieldChange. Passing null
                // drops any earlier registration, which matters when the view model is replaced or
                // cleared.
                updateLiveDataRegistration(0, email);
                if (email != null) {
                    emailValue = email.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> position;
                if (viewModel != null) {
                    position = viewModel.contactPersonPosition;
                } else {
                    position = null;
                }
                // Position is local field 1, name 2 and phone 3; these ids must match the switch
                // in onFieldChange.
                updateLiveDataRegistration(1, position);
                if (position != null) {
                    positionValue = position.getValue();
                } else {
                    positionValue = null;
                }
            } else {
                positionValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> name;
                if (viewModel != null) {
                    name = viewModel.contactPersonName;
                } else {
                    name = null;
                }
                updateLiveDataRegistration(2, name);
                if (name != null) {
                    nameValue = name.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> phone;
                if (viewModel != null) {
                    phone = viewModel.contactPersonPhone;
                } else {
                    phone = null;
                }
                updateLiveDataRegistration(3, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
        } else {
            phoneValue = null;
            emailValue = null;
            positionValue = null;
            nameValue = null;
        }
        // A value is written back only when its own bit group is dirty, so an edit to one field
        // does not reset the text of the others.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, nameValue);
        }
        // Watchers and the click listener are set only when invalidateAll has set bit 0x20, not on
        // every change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null,
                    nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null,
                    phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null,
                    emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.positionEditText, null, null, null,
                    positionTextWatcher);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, phoneValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, emailValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.positionEditText, positionValue);
        }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object_, int fieldId) {
      // Called when an observed LiveData changes. localFieldId is the id given to
      // updateLiveDataRegistration, and the return value tells the base class whether a rebind is
      // needed. Unknown ids return false.
      switch (localFieldId) {
        case 0 :
            return onChangeEmail((MutableLiveData<String>) object_, fieldId);
        case 1 :
            return onChangePosition((MutableLiveData<String>) object_, fieldId);
        case 2 :
            return onChangeName((MutableLiveData<String>) object_, fieldId);
        case 3 :
            return onChangePhone((MutableLiveData<String>) object_, fieldId);
    }
    return false;
  }
  private boolean onChangeEmail(MutableLiveData<String> object_, int fieldId) {
    // A fieldId of 0 stands for a change to the whole object, the only kind a LiveData reports;
    // setting 0x1 makes the next pass reread only the email value.
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangePosition(MutableLiveData<String> object_, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeName(MutableLiveData<String> object_, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangePhone(MutableLiveData<String> object_, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              dirtyFlags = 0x20L;
      }
      requestRebind();
  }

  @Override
  public void setViewModel(OnboardingContactPersonInfoViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(32);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OnboardingContactPersonInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
