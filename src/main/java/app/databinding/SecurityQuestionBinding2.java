/*
 * Binds the security-question screen: two answer fields tied to the view model in both directions,
 * a loading section for the question list, a saving section for the update, and a submit action.
 * The included layouts loadingState and savingState are child bindings, so invalidation, pending
 * checks, the lifecycle owner and executeBindings are forwarded to them. dirtyFlags uses 0x1 and
 * 0x2 for the second and first answer LiveData, 0x8 for the questions resource, 0x10 for the view
 * model, 0x20 for the update resource and 0x40 for a full rebind. Both callbacks this class
 * implements, onViewClick and onItemClick, call submitSecurityQuestion on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ViewBindings;
import widgets.EditTextListener;
import app.listeners2.IndexedClickListener;
import app.listeners2.ItemClickWrapper;
import io.re21.coach.R;
import io.re21.coach.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.Status;
import io.re21.coach.BR;

public class SecurityQuestionBinding2 extends SecurityQuestionBinding implements ItemClickWrapper.ItemClickHandler, IndexedClickListener.IndexedClickCallback {
  /**
   * Tells mapBindings which slots hold included layouts, so those slots receive child bindings
   * instead of plain views.
   */
  public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;

  public static final SparseIntArray VIEW_IDS;

    /**
     * Copies edits of the first answer field into securityQuestion1Answer, which then sets bit 0x2
     * through onFieldChange. The edit is dropped when the view model or its LiveData is null.
     */
    public InverseBindingListener securityQuestion1Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String answer = TextViewBindingAdapter.getTextString(answerOneEdit);
            SecurityQuestionViewModel viewModel = SecurityQuestionBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> answerOne = viewModel.securityQuestion1Answer;
                if (answerOne != null) {
                    answerOne.setValue(answer);
                }
            }
        }
    };
    /**
     * Same for the second answer field, securityQuestion2Answer and bit 0x1.
     */
    public InverseBindingListener securityQuestion2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String answer = TextViewBindingAdapter.getTextString(answerTwoEdit);
            SecurityQuestionViewModel viewModel = SecurityQuestionBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> answerTwo = viewModel.securityQuestion2Answer;
                if (answerTwo != null) {
                    answerTwo.setValue(answer);
                }
            }
        }
    };
  /**
   * Starts fully set; the constructor's invalidateAll replaces it with 0x40.
   */
  public long dirtyFlags = -1L;

  public final ResourceStatusBinding2 loadingState;

  public final NestedScrollView scrollView;

  public final SingleLineLoadingStateBindingBase savingState;

  public final MaterialButton submitButton;

  /**
   * Given to the second answer field in executeBindings; it wraps this class as the item click
   * handler with index 1.
   */
  public final EditTextListener focusChangeListener;

  public final View.OnClickListener submitClickListener;

  static {
    // 17 slots. Slot 1, the ConstraintLayout, contains loading_state at slot 8, and slot 3, the
    // LinearLayout, contains single_line_loading_state at slot 7.
    BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    BINDING_INCLUDES.setIncludes(1, new String[] {"loading_state"},
        new int[] {8}, new int[] {R.layout.loading_state});
    BINDING_INCLUDES.setIncludes(3, new String[] {"single_line_loading_state"},
        new int[] {7}, new int[] {R.layout.single_line_loading_state});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.app_bar, 9);
    VIEW_IDS.put(R.id.toolbar, 10);
    VIEW_IDS.put(R.id.security_question_1_text_input_layout, 11);
    VIEW_IDS.put(R.id.security_question_1_auto_complete_text_view, 12);
    VIEW_IDS.put(R.id.security_question_1_answer_text_input_layout, 13);
    VIEW_IDS.put(R.id.security_question_2_text_input_layout, 14);
    VIEW_IDS.put(R.id.security_question_2_auto_complete_text_view, 15);
    VIEW_IDS.put(R.id.security_question_2_answer_text_input_layout, 16);
  }


  public SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, BINDING_INCLUDES, VIEW_IDS));
  }

  private SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 local fields, matching LiveData ids 0 and 1 used for the two answers.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[9]
        , (Re21TextInputEditText) bindings[4]
        , (Re21TextInputLayout) bindings[13]
        , (AutoCompleteTextView) bindings[12]
        , (TextInputLayout) bindings[11]
        , (Re21TextInputEditText) bindings[5]
        , (Re21TextInputLayout) bindings[16]
        , (AutoCompleteTextView) bindings[15]
        , (TextInputLayout) bindings[14]
        , (Re21Toolbar) bindings[10]
        );
    // Fails at construction if no binding component was supplied, since executeBindings calls
    // mBindingComponent without null checks.
    this.ensureBindingComponentIsNotNull(ViewBindings.class);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);

    this.loadingState = (ResourceStatusBinding2) bindings[8];
    // Registers the included binding as a child, so its rebinds are driven by this binding.
    setContainedBinding(this.loadingState);

    this.scrollView = (NestedScrollView) bindings[2];
    this.scrollView.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);

    this.savingState = (SingleLineLoadingStateBindingBase) bindings[7];
    setContainedBinding(this.savingState);

    this.submitButton = (MaterialButton) bindings[6];
    this.submitButton.setTag(null);
    this.answerOneEdit.setTag(null);
    this.answerTwoEdit.setTag(null);

    root.setTag(R.id.dataBinding, this);

    focusChangeListener = new ItemClickWrapper(this, 1);
    // Uses index 2 where the field listener uses 1; neither callback reads the index.
    submitClickListener = new IndexedClickListener(this, 2);

      invalidateAll();
  }

  @Override
  public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource resource = this.resource;
        SecurityQuestionViewModel viewModel = this.viewModel;
        Resource statusResource = this.statusResource;
        // Bit 0x4 or a full rebind resets the retry action; bit 0x8 or a full rebind pushes the
        // questions resource.
        long callbackChanged = 0x44L & dirtyFlags;
        long resourceChanged = 0x48L & dirtyFlags;
        // content is shown once the resource carries data
        boolean resourceHasData = resourceChanged != 0L && (resource != null ? resource.getData() : null) != null;
        String securityQuestion2Answer;
        String securityQuestion1Answer;
        // 0x53 joins the view model bit, the full rebind bit and both answer bits; each answer is
        // reread only when its own bit, 0x10 or 0x40 is set.
        if ((0x53L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                LiveData answerTwoData;
                if (viewModel != null) {
                    answerTwoData = viewModel.securityQuestion2Answer;
                } else {
                    answerTwoData = null;
                }
                // Answer two is local field 0 and answer one is local field 1, matching
                // onFieldChange; passing null unregisters the earlier LiveData.
                updateLiveDataRegistration(0, answerTwoData);
                if (answerTwoData != null) {
                    securityQuestion2Answer = (String) answerTwoData.getValue();
                } else {
                    securityQuestion2Answer = null;
                }
            } else {
                securityQuestion2Answer = null;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData answerOneData;
                if (viewModel != null) {
                    answerOneData = viewModel.securityQuestion1Answer;
                } else {
                    answerOneData = null;
                }
                updateLiveDataRegistration(1, answerOneData);
                if (answerOneData != null) {
                    securityQuestion1Answer = (String) answerOneData.getValue();
                } else {
                    securityQuestion1Answer = null;
                }
            } else {
                securityQuestion1Answer = null;
            }
        } else {
            securityQuestion1Answer = null;
            securityQuestion2Answer = null;
        }
        long statusChanged = 0x60L & dirtyFlags;
        // True when the update resource is null or has any status other than LOADING, and false
        // whenever bits 0x20 and 0x40 are both clear. Example: status LOADING gives false, so the
        // submit button is passed to setVisible with false while saving; once the status changes
        // it is passed true.
        boolean notLoading = statusChanged != 0L && (statusResource != null ? statusResource.getStatus() : null) != Status.LOADING;

        if (callbackChanged != 0L) {
            // No retry action is offered on the loading section.
            this.loadingState.setRetryAction(null);
        }
        if (resourceChanged != 0L) {
            this.loadingState.setResource(resource);
            // Passes resourceHasData to setVisible for the scroll view, so the value is false
            // until the questions resource carries data.
            this.mBindingComponent.a().setVisible(this.scrollView, resourceHasData);
        }
        // Runs only on a full rebind: the saving label, the submit listener and both answer
        // watchers are set here.
        if ((dirtyFlags & 0x40L) != 0) {
            this.savingState.setButtonText(getRoot().getResources().getString(R.string.label_security_question_saving));
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.answerOneEdit, null, null, null,
                    securityQuestion1Watcher);
            this.mBindingComponent.b().setEditTextListener(this.answerTwoEdit, this.focusChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.answerTwoEdit, null, null, null,
                    securityQuestion2Watcher);
        }
        if (statusChanged != 0L) {
            this.savingState.setResource(statusResource);
            this.mBindingComponent.a().setVisible(this.submitButton, notLoading);
        }
        // Answers are written back only when their own bits are dirty; setText leaves a field
        // alone when its text already matches, so the watcher and the LiveData do not loop.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.answerOneEdit, securityQuestion1Answer);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.answerTwoEdit, securityQuestion2Answer);
        }

        // Runs the pending bindings of both included layouts after this binding's views are
        // updated, so a resource set above takes effect in the same pass.
        executeBindingsOn(this.savingState);
        executeBindingsOn(this.loadingState);
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The children keep their own flags, so they are invalidated separately below.
          this.dirtyFlags = 0x40L;
      }
      this.savingState.invalidateAll();
      this.loadingState.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.dirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in either child counts as pending work for this binding.
      if (this.savingState.hasPendingBindings()) {
          return true;
      }
      if (this.loadingState.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The children get the same owner, so their own observations follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.savingState.setLifecycleOwner(lifecycleOwner);
      this.loadingState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object_, int fieldId) {
      // Ids 0 and 1 come from the updateLiveDataRegistration calls; other ids return false.
      switch (localFieldId) {
        case 0 :
            return onChangeSecurityQuestion2Answer((MutableLiveData<String>) object_, fieldId);
        case 1 :
            return onChangeSecurityQuestion1Answer((MutableLiveData<String>) object_, fieldId);
    }
    return false;
  }

  private boolean onChangeSecurityQuestion2Answer(MutableLiveData<String> object_, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSecurityQuestion1Answer(MutableLiveData<String> object_, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setUpdateResource(Resource updateResource) {
    this.statusResource = updateResource;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setQuestionsResource(Resource questionsResource) {
    this.resource = questionsResource;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setViewModel(SecurityQuestionViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(32);
      super.requestRebind();
  }

  @Override
  public final void onItemClick(int index) {
    SecurityQuestionViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.submitSecurityQuestion();
    }
  }

  @Override
  public final void onViewClick(int index, View view) {
    SecurityQuestionViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.submitSecurityQuestion();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.questionsResource == variableId) {
      setQuestionsResource((Resource) variable);
    } else if (BR.updateResource == variableId) {
      setUpdateResource((Resource) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((SecurityQuestionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
