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

import adapters.TextBindingAdapter;
import app.binding2.ImageViewBindings;
import io.re21.coach.R;
import io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

/**
 * Dirty bits are 1 for taskCount, 2 for isLoading, 4 for pendingCount, 8 when the view model is
 * replaced and 16 for full invalidation. Bits 32 and 64 exist only inside executeBindings.
 */
public class RalvaZaStatusBinding2 extends RalvaZaStatusBinding  {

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
        // Eight slots: 0 is the root, 1 to 3 are tagged views, and 4 to 7 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Takes the views mapped from the layout once, indexed by their binding position.
    private RalvaZaStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[4], (Guideline) bindings[7], (Re21ImageView) bindings[1], (Re21Button) bindings[3], (Re21TextView) bindings[2], (Guideline) bindings[6], (Re21Toolbar) bindings[5]);
        this.dirtyFlags = -1L;
        // Fails at construction when no binding component was supplied, not at the first bind.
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
            // Bit 16 falls inside every mask in executeBindings, so one pass rereads all three
            // values.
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
        Boolean javaLangBooleanViewModelIsLoading = null;
        Integer javaLangIntegerViewModelPendingCount = null;
        LiveData<Integer> viewModelTaskCount = null;
        String message = null;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Integer> viewModelPendingCount = null;
        int integerViewModelTaskCountInt0 = 0;
        boolean hasTasks = false;
        // Takes a snapshot and clears it under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RalvaZaStatusViewModel viewModel = this.viewModel;

        // 25 is 1 | 8 | 16: the task count changed, the view model was replaced, or everything was
        // invalidated.
        long dirtyFlagsAndViewModel = (dirtyFlags & 31) != 0 ? dirtyFlags & 25 : 0;
        if (dirtyFlagsAndViewModel != 0) {
            viewModelTaskCount = viewModel != null ? viewModel.taskCount : null;

            // Slot 0 must match case 0 in onFieldChange. Passing null drops the observer of the
            // previous LiveData.
            this.updateLiveDataRegistration(0, viewModelTaskCount);
            Integer javaLangIntegerViewModelTaskCount = null;


            if (viewModelTaskCount != null) {
                javaLangIntegerViewModelTaskCount = viewModelTaskCount.getValue();
            }
            // A missing value counts as zero, so no tasks gives an empty message.
            integerViewModelTaskCountInt0 = javaLangIntegerViewModelTaskCount == null ? 0 : javaLangIntegerViewModelTaskCount;
            hasTasks = integerViewModelTaskCountInt0 > 0;
            // Local flag 64 marks a positive task count, 32 a missing or zero one.
            if (dirtyFlagsAndViewModel != 0) {
                if (hasTasks) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }
        }
        // 26 is 2 | 8 | 16. isLoading is reread only when it, the view model or everything
        // changed.
        long dirtyFlagsAndViewModel1 = (dirtyFlags & 26) != 0 ? dirtyFlags & 26 : 0;
        if (dirtyFlagsAndViewModel1 != 0) {
            viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;

            this.updateLiveDataRegistration(1, viewModelIsLoading);
            javaLangBooleanViewModelIsLoading = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
        }
        // 28 is 4 | 8 | 16.
        long dirtyFlagsAndViewModel2 = (dirtyFlags & 28) != 0 ? dirtyFlags & 28 : 0;
        if (dirtyFlagsAndViewModel2 != 0) {
            viewModelPendingCount = viewModel != null ? viewModel.pendingCount : null;

            this.updateLiveDataRegistration(2, viewModelPendingCount);
            javaLangIntegerViewModelPendingCount = viewModelPendingCount != null ? viewModelPendingCount.getValue() : null;
        }

        String mboolean20 = null;



        if ((dirtyFlags & 64) != 0) {
            mboolean20 = getRoot().getContext().getString(integerViewModelTaskCountInt0);
        }

        if ((25 & dirtyFlags) != 0) {
            // The message is an empty string, not null, when there are no tasks.
            message = hasTasks ? mboolean20 : "";
        }
        if ((28 & dirtyFlags) != 0) {
            AppCompatImageView result = this.statusImage;
            // A null, zero or negative count leaves the current image unchanged.
            if (javaLangIntegerViewModelPendingCount != null && javaLangIntegerViewModelPendingCount > 0) {
                result.setImageResource(javaLangIntegerViewModelPendingCount);
            }

        }

        if ((26 & dirtyFlags) != 0) {
            mBindingComponent.a().setVisible(this.button, javaLangBooleanViewModelIsLoading);
        }
        if ((25 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        // Slot 2 is pendingCount. Any other slot is not observed and reports no change.
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelPendingCount((LiveData<Integer>) object, fieldId);
    }

    private boolean onChangeViewModelTaskCount(LiveData<Integer> ViewModelTaskCount, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPendingCount(LiveData<Integer> ViewModelPendingCount, int fieldId) {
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in all three masks, so a new view model rereads and re-registers every
            // LiveData.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
