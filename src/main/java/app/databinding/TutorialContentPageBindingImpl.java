/*
 * Concrete binding for one tutorial page: it observes the view model's pageNumber LiveData and
 * sets the zoomable image from it. A new view model or a new pageNumber value sets a dirty flag,
 * and executeBindings then re-reads the value and pushes it to the image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.re21.coach.ui.support.tutorial.content.page.TutorialContentPageViewModel;
import io.re21.coach.BR;

public class TutorialContentPageBindingImpl extends TutorialContentPageBinding {

    // views
    @NonNull
    public final io.re21.coach.ui.widgets.Re21ZoomableImageView mboundView1;

    public TutorialContentPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the scroll view root and the image, with no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TutorialContentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: pageNumber, registered as id 0.
        super(bindingComponent, root, 1
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (io.re21.coach.ui.widgets.Re21ZoomableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x4 means all bindings. It is inside the single mask 0x7 used in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageNumber((androidx.lifecycle.LiveData<java.lang.Integer>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPageNumber, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the page dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TutorialContentPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Flag 0x2 lies within 0x7, so a new view model re-reads pageNumber.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialContentPageViewModel viewModel = this.viewModel;
        int viewModelPageNumberInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageNumber = null;
        java.lang.Integer viewModelPageNumberGet = null;

        // 0x7 covers every flag, so any change re-reads the value. For example, a pageNumber
        // change sets 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageNumber
                    viewModelPageNumber = viewModel.getPageNumber();
                }
                // Registering null when there is no view model drops any earlier observer.
                updateLiveDataRegistration(0, viewModelPageNumber);

                if (viewModelPageNumber != null) {
                    // read viewModel.pageNumber.getValue()
                    viewModelPageNumberGet = viewModelPageNumber.getValue();
                }

                // a missing value falls back to 0
                if (viewModelPageNumberGet != null) {
                    // Unboxes the Integer. This is reached only after the null check above.
                    viewModelPageNumberInt0 = viewModelPageNumberGet;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The integer from pageNumber is passed directly as the image resource id.
            this.mboundView1.setImageResource(viewModelPageNumberInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.pageNumber
        0x2L: viewModel
        0x4L: all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TutorialContentPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
