/*
 * Binds one person card. A People value fills the avatar, name, township text and button
 * visibility, and five click targets forward taps to a PeopleClickListener. setPerson sets dirty
 * bit 1, setListener bit 2 and invalidateAll bit 4. executeBindings recomputes view values only
 * when bit 1 or 4 is set, and attaches click listeners only on bit 4. Taps read person and
 * listener when they happen, so swapping the listener needs no rebind. The binding component must
 * supply ImageViewBindings for the avatar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.binding2.ImageViewBindings;
import app.listeners2.IndexedClickListener;
import app.search.observers.PeopleViewHolder.PeopleClickListener;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.People;
import io.re21.coach.vo.Township;

import java.util.Objects;
import io.re21.coach.BR;

public class PersonCardBinding extends PeopleBindingBase implements IndexedClickListener.IndexedClickCallback {
    /**
     * Only the location label and the barrier are mapped by id, to slots 8 and 9; slots 0 to 7 are
     * the card and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the person, 2 the listener and 4 a full rebind. Bits 8 and 16 are raised only
     * inside executeBindings, to record which township branch was taken.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    /**
     * Source ids match the views they are attached to: 1 card, 2 avatar, 3 call button, 4 email
     * button, 5 phone button.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.location_label_text_view, 8);
        sViewsWithIds.put(R.id.connection_status_barrier, 9);
    }

    public PersonCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 passed here is the slot count: the root plus indexes up to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PersonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Re21ImageView) bindings[1], (Re21LinkButton) bindings[4],
                (Barrier) bindings[9], (Re21TextView) bindings[5], (Re21TextView) bindings[8],
                (Re21TextView) bindings[3], (Re21LinkButton) bindings[6], (Re21TextView) bindings[2],
                (Re21LinkButton) bindings[7]);
        // Fails at construction rather than at the first bind if the binding component is missing,
        // since executeBindings needs ImageViewBindings for the avatar.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        this.avatarView.setTag(null);
        this.callButton.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        // The card sits at slot 0 and is kept as a field of this class, not of the base.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.emailButton.setTag(null);
        this.titleView.setTag(null);
        this.phoneButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending person or listener bits. Bit 4 alone still passes
            // the mask-5 checks, so person values are rebound as well.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.PeopleBindingBase
    public void setPerson(People People) {
        // The field is written before the flag is raised, so a pass that sees bit 1 reads the new
        // person.
        this.person = People;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // app.databinding.PeopleBindingBase
    public void setListener(PeopleClickListener Listener) {
        // No bind step depends on bit 2. The new listener takes effect because onViewClick reads
        // this.listener at tap time.
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        People person = this.person;
        String place = null;
        String avatarUrl;
        String title;
        String townshipName;
        boolean notConnected;
        boolean detailVisible;
        boolean emailVisible;
        boolean townshipMissing;
        // Mask 5 is bits 1 and 4: a new person or a full rebind.
        if ((dirtyFlags & 5) != 0) {
            boolean connected;
            Township township;
            // A null person gives null title and avatar URL and all flags false. notConnected then
            // becomes true, so the call and phone buttons show while the email button and detail
            // view hide.
            if (person != null) {
                avatarUrl = person.getAvatar();
                connected = person.getHasConnection();
                title = person.getName();
                township = person.getTownship();
                detailVisible = person.isInviting();
                emailVisible = person.isChatAvailable();
            } else {
                avatarUrl = null;
                title = null;
                township = null;
                emailVisible = false;
                connected = false;
                detailVisible = false;
            }
            notConnected = !connected;
            townshipName = township != null ? township.getName() : null;
            townshipMissing = townshipName == null;
            // Bit 16 marks a missing township name and bit 8 a present one.
            dirtyFlags |= townshipMissing ? 16L : 8L;
        } else {
            title = null;
            townshipName = null;
            avatarUrl = null;
            emailVisible = false;
            notConnected = false;
            townshipMissing = false;
            detailVisible = false;
        }
        if ((dirtyFlags & 5) != 0) {
            // A person with no township, or whose township has a null name, shows "-". A township
            // named "North" shows "North".
            place = townshipMissing ? "-" : townshipName;
        }
        // Listeners are fixed objects, so they are attached once per full rebind and not on each
        // person change.
        if ((dirtyFlags & 4) != 0) {
            this.avatarView.setOnClickListener(this.mCallback2);
            this.callButton.setOnClickListener(this.mCallback3);
            this.cardView.setOnClickListener(this.mCallback1);
            this.emailButton.setOnClickListener(this.mCallback4);
            this.phoneButton.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 5) != 0) {
            // Both drawables are resolved from the avatar view's context on every pass that
            // rebinds the person.
            ImageViewBindings imageViewBindings = mBindingComponent.f();
            ImageView avatarView = this.avatarView;
            imageViewBindings.bindImageUrl(avatarView, avatarUrl, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.placeholder_image_circle), null,
                    AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.profile_default_avatar));
            // Shown only for people without a connection; the same notConnected value drives the
            // phone button below.
            mBindingComponent.a().setVisible(this.callButton, notConnected);
            mBindingComponent.a().setVisible(this.detailView, detailVisible);
            TextViewBindingAdapter.setText(this.subtitleView, place);
            mBindingComponent.a().setVisible(this.emailButton, emailVisible);
            TextViewBindingAdapter.setText(this.titleView, title);
            // the phone button keeps its space in the layout while hidden
            View phoneButton = this.phoneButton;
            Boolean phoneVisible = notConnected;
            // Objects.equals against Boolean.TRUE maps true to VISIBLE and false to INVISIBLE. A
            // connected person therefore has a hidden phone button that still takes up space.
            phoneButton.setVisibility(!Objects.equals(phoneVisible, Boolean.TRUE) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override // app.listeners2.IndexedClickListener.IndexedClickCallback
    public final void onViewClick(int sourceId, View callbackArg0) {
        People people;
        PeopleClickListener listener;
        switch (sourceId) {
            // Card, avatar and phone (ids 1, 2 and 5) open the person by id and need both person
            // and listener; a missing one turns the tap into a no-op.
            case 1:
                people = this.person;
                listener = this.listener;
                if (listener != null && people != null) {
                    listener.onPersonClick(people.getId());
                    return;
                }
                return;
            case 2:
                people = this.person;
                listener = this.listener;
                if (listener != null && people != null) {
                    listener.onPersonClick(people.getId());
                    return;
                }
                return;
            case 3:
                people = this.person;
                listener = this.listener;
                if (listener != null) {
                    // The call button opens details with the person as bound. Only the listener is
                    // checked here, so the person passed on can be null.
                    listener.onPersonDetails(people);
                    return;
                }
                return;
            case 4:
                people = this.person;
                listener = this.listener;
                if (listener != null) {
                    // The email button passes the person to onPersonContact, with the same
                    // listener-only check as the call button.
                    listener.onPersonContact(people);
                    return;
                }
                return;
            case 5:
                people = this.person;
                listener = this.listener;
                if (listener != null && people != null) {
                    listener.onPersonClick(people.getId());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.person and BR.listener each route to their setter; any other id returns false.
        if (BR.person == variableId) {
            setPerson((io.re21.coach.vo.People) variable);
        } else if (BR.listener == variableId) {
            setListener((app.search.observers.PeopleViewHolder.PeopleClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
