/*
 * Shows a status screen whose image, message text and continue button follow three LiveData values
 * in RalvaZaStatusViewModel. setViewModel and the observers of the three LiveData slots only set
 * dirty bits and request a rebind. executeBindings then re-registers the observers for whatever
 * view model is current, reads the values and updates only the views whose bits are set. Message
 * ids above zero are looked up as strings in the root view's context; anything else shows an empty
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ImageViewBindings;
import io.re21.coach.R;
import io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

/**
 * Dirty bits are 1 for messageRes, 2 for continueVisible, 4 for imageRes, 8 when the view model is
 * replaced and 16 for full invalidation. Bits 32 and 64 exist only inside executeBindings.
 */
public class RalvaZaStatusBinding2 extends RalvaZaStatusBinding  {

    /**
     * Views that have ids but no bindings go in slots 4 to 7 of the mapped array; slots 0 to 3
     * hold the root and the three bound views.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.start_guideline, 6);
        viewIds.put(R.id.end_guideline, 7);
    }

    public RalvaZaStatusBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private RalvaZaStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots hold the observed messageRes, continueVisible and imageRes
        // LiveData, in the order onFieldChange expects (0, 1, 2).
        super(bindingComponent, root, 3, (AppBarLayout) bindings[4], (Guideline) bindings[7], (Re21ImageView) bindings[1], (Re21Button) bindings[3], (Re21TextView) bindings[2], (Guideline) bindings[6], (Re21Toolbar) bindings[5]);
        this.dirtyFlags = -1L;
        // Fails at construction when no binding component was supplied, because executeBindings
        // calls through mBindingComponent to set the button's visibility.
        this.ensureBindingComponentIsNotNull(ImageViewBindings.class);
        this.statusImage.setTag(null);
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After construction this leaves only bit 16 set, so the first pass reads every value
            // even before a view model exists.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Boolean javaLangBooleanViewModelContinueVisible = null;
        Integer javaLangIntegerViewModelImageRes = null;
        LiveData<Integer> viewModelMessageRes = null;
        String message = null;
        LiveData<Boolean> viewModelContinueVisible = null;
        LiveData<Integer> viewModelImageRes = null;
        int integerViewModelMessageResInt0 = 0;
        boolean hasMessage = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, outside the lock. With none set, every LiveData below is
        // null: the text becomes empty, the button gets null and the image is left as it is.
        RalvaZaStatusViewModel viewModel = this.viewModel;

        // 25 is 1 | 8 | 16: the message id changed, the view model was replaced, or everything was
        // invalidated.
        long dirtyFlagsAndViewModel = (dirtyFlags & 31) != 0 ? dirtyFlags & 25 : 0;
        if (dirtyFlagsAndViewModel != 0) {
            viewModelMessageRes = viewModel != null ? viewModel.messageRes : null;

            // Observes the current messageRes in slot 0 and replaces whatever that slot observed
            // before, so after setViewModel the old view model's LiveData no longer marks this
            // binding dirty.
            this.updateLiveDataRegistration(0, viewModelMessageRes);
            Integer javaLangIntegerViewModelMessageRes = null;


            if (viewModelMessageRes != null) {
                javaLangIntegerViewModelMessageRes = viewModelMessageRes.getValue();
            }
            // A missing value counts as zero, so no message id gives an empty message.
            integerViewModelMessageResInt0 = javaLangIntegerViewModelMessageRes == null ? 0 : javaLangIntegerViewModelMessageRes;
            // Negative ids also count as no message, since only values above zero are looked up.
            hasMessage = integerViewModelMessageResInt0 > 0;
            // Local flag 64 marks a positive message id, 32 a missing or zero one.
            if (dirtyFlagsAndViewModel != 0) {
                if (hasMessage) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
        }
        // 26 is 2 | 8 | 16. continueVisible is reread only when it, the view model or everything
        // changed.
        long dirtyFlagsAndViewModel1 = (dirtyFlags & 26) != 0 ? dirtyFlags & 26 : 0;
        if (dirtyFlagsAndViewModel1 != 0) {
            viewModelContinueVisible = viewModel != null ? viewModel.continueVisible : null;

            // Slot 1 now tracks this view model's continueVisible, and its later changes set bit 2
            // through onFieldChange.
            this.updateLiveDataRegistration(1, viewModelContinueVisible);
            javaLangBooleanViewModelContinueVisible = viewModelContinueVisible != null ? viewModelContinueVisible.getValue() : null;
        }
        long dirtyFlagsAndViewModel2 = (dirtyFlags & 28) != 0 ? dirtyFlags & 28 : 0;
        if (dirtyFlagsAndViewModel2 != 0) {
            viewModelImageRes = viewModel != null ? viewModel.imageRes : null;

            this.updateLiveDataRegistration(2, viewModelImageRes);
            javaLangIntegerViewModelImageRes = viewModelImageRes != null ? viewModelImageRes.getValue() : null;
        }

        String messageText = null;



        if ((dirtyFlags & 64) != 0) {
            // Bit 64 is set only for a positive id, so getString is never asked for id 0.
            messageText = getRoot().getContext().getString(integerViewModelMessageResInt0);
        }

        // Example: with flags 1 (only messageRes changed) this block and the text update run,
        // while the image and button blocks, gated by 28 and 26, are skipped.
        if ((25 & dirtyFlags) != 0) {
            // The message is an empty string, not null, when there is no message id.
            message = hasMessage ? messageText : "";
        }
        if ((28 & dirtyFlags) != 0) {
            AppCompatImageView result = this.statusImage;
            // A null, zero or negative image id leaves the current image unchanged.
            if (javaLangIntegerViewModelImageRes != null && javaLangIntegerViewModelImageRes > 0) {
                result.setImageResource(javaLangIntegerViewModelImageRes);
            }

        }

        if ((26 & dirtyFlags) != 0) {
            // The Boolean from continueVisible, possibly null, goes straight to setVisible for the
            // button.
            mBindingComponent.a().setVisible(this.button, javaLangBooleanViewModelContinueVisible);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is messageRes, 1 is
        // continueVisible and 2 is imageRes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageRes((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContinueVisible((LiveData<Boolean>) object, fieldId);
        }
        // Slot 2 is imageRes. Any other slot is not observed and reports no change.
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelImageRes((LiveData<Integer>) object, fieldId);
    }

    private boolean onChangeViewModelMessageRes(LiveData<Integer> ViewModelMessageRes, int fieldId) {
        // A LiveData change arrives with field id 0. Returning true makes the base class schedule
        // a rebind, and bit 1 limits that rebind to the message.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueVisible(LiveData<Boolean> ViewModelContinueVisible, int fieldId) {
        // Same pattern for continueVisible, setting bit 2 so only the button visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageRes(LiveData<Integer> ViewModelImageRes, int fieldId) {
        // Same pattern for imageRes with bit 4, which touches only the status image.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RalvaZaStatusViewModel ViewModel) {
        // Bit 8 is part of all three masks (25, 26 and 28), so a new view model rereads every
        // value and moves all observers to its LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
