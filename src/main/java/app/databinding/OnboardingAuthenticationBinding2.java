/*
 * Binds the onboarding authentication layout, where each of two buttons gets its own indexed click
 * listener. A click becomes a PrimaryClick or SecondaryClick action, posted as an Event to the
 * view model's mutableEvent. The constructor maps the views, clears their binding tags and calls
 * invalidateAll, and the following executeBindings attaches both listeners. setViewModel only
 * stores the model, which onViewClick reads at click time, so the order of binding and setting the
 * model doesn't affect clicks. dirtyFlags is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.Event;
import app.listeners2.IndexedClickListener;
import app.onboarding.OnboardingAuthenticationAction;
import io.re21.coach.R;
import io.re21.coach.ui.onboarding.authentication.OnboardingAuthenticationViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.BR;

public class OnboardingAuthenticationBinding2 extends OnboardingAuthenticationBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Only the avatar is found by ID, into slot 3; the root and both buttons come from their
     * binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.avatar, 3);
    }

    public final View.OnClickListener primaryClickListener;

    public final View.OnClickListener secondaryClickListener;

    public long dirtyFlags = -1L;


    public OnboardingAuthenticationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the Re21Button, 2 the Re21LinkButton and 3
        // the avatar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped once from the layout's binding tags.
    private OnboardingAuthenticationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Re21ImageView) bindings[3],
                (Re21Button) bindings[1],
                (Re21LinkButton) bindings[2]);

        // The binding tags are cleared once mapping has used them.
        primaryButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        secondaryButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The indexes 1 and 2 are the two cases onViewClick tells apart.
        primaryClickListener = new IndexedClickListener(this, 1);
        secondaryClickListener = new IndexedClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onViewClick(int index, View view) {
        OnboardingAuthenticationViewModel viewModel = this.viewModel;

        // Any other index matches neither case and does nothing, and a null view model also makes
        // a click a no-op.
        switch (index) {
                case 1:
                    if (viewModel != null) {
                        viewModel.mutableEvent.setValue(
                        new Event<>(OnboardingAuthenticationAction.PrimaryClick.INSTANCE)
                    );
                    }
                    break;
                case 2:
                    if (viewModel != null) {
                        viewModel.mutableEvent.setValue(
                        new Event<>(OnboardingAuthenticationAction.SecondaryClick.INSTANCE)
                    );
                    }
                    break;
            }
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so changes flagged during this pass remain set for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so both listeners are attached together on a full rebind,
        // starting with the one the constructor requests.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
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
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OnboardingAuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records the model change; executeBindings has no work for it, because clicks
            // read the current model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable ID other than the view model.
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingAuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
