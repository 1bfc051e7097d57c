/*
 * Binding for a layout with a link button, two buttons and an avatar image, built on
 * ButtonsBinding. The constructor maps a five-slot view array, clears the binding tags, and
 * creates three IndexedClickListener instances with indexes 1 to 3; executeBindings attaches them
 * on the first pass after invalidateAll. onViewClick has an empty body, so the attached listeners
 * route clicks to it without further effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import app.listeners2.IndexedClickListener;

public class ProfileAvatarButtonsBinding extends ButtonsBinding implements IndexedClickListener.IndexedClickCallback {

    public static final SparseIntArray idViews;

    static {
        // The avatar has only an id, so it is found through this map into slot 4 rather than by
        // binding tag.
        idViews = new SparseIntArray();
        idViews.put(R.id.avatar, 4);
    }

    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public long dirtyFlags = -1;

    public ProfileAvatarButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idViews));
    }

    private ProfileAvatarButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the link button, slot 4 the avatar,
        // then slots 2 and 1 for the two buttons.
        super(bindingComponent, root, 0, (Re21LinkButton) bindings[3], (Re21ImageView) bindings[4],
                (Re21Button) bindings[2], (Re21Button) bindings[1]);
        this.linkButton.setTag(null);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.avatarClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.thirdClickListener = new IndexedClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is the only flag invalidateAll sets, so the listeners are attached once per full
        // invalidation; the first listener ends up on secondaryButton and the third on linkButton.
        if ((flags & 2) != 0) {
            this.linkButton.setOnClickListener(this.thirdClickListener);
            this.primaryButton.setOnClickListener(this.secondClickListener);
            this.secondaryButton.setOnClickListener(this.avatarClickListener);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }
}
