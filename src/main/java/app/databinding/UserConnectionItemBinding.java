/*
 * Binds one `UserConnection` row. It fills in the user's name, the township name (or "-"), the
 * avatar image with a default avatar drawable, and the invite and chat buttons. The invite button
 * is shown when the status is `Invited`; the chat button is shown when the status is `Accepted`
 * and the connection has a non-empty channel id. Four `IndexedClickListener`s report their index
 * to `onViewClick`, which forwards connection and user ids to the `ContactActionListener` handler.
 * Dirty bits are `0x1` for the connection, `0x2` for the handler and `0x4` for full invalidation;
 * bits 8/16 and 32/64 are added during a pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.ImageViewBindings;
import app.contacts.ContactViewHolder;
import app.listeners2.IndexedClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;
import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;
import io.re21.coach.BR;

public class UserConnectionItemBinding extends UserConnectionBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Only the location label is listed, at slot 6. The constructor reads slots 0 to 5 directly,
     * with slot 0 as the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.location_label_text_view, 6);
    }

    public final MaterialCardView card;
    public final View.OnClickListener acceptClickListener;
    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener actionClickListener;
    /**
     * Starts with all bits set and becomes `0x4` after the constructor's `invalidateAll`. It is
     * read and cleared under the object's lock.
     */
    public long dirtyFlags = -1L;

    public UserConnectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 7 covers slots 0 to 6, the highest being the location label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private UserConnectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Re21ImageView) bindings[1],
                (Re21LinkButton) bindings[5],
                (Re21TextView) bindings[6],
                (Re21TextView) bindings[3],
                (Re21LinkButton) bindings[4],
                (Re21TextView) bindings[2]);
        // `executeBindings` dereferences `mBindingComponent` for the image and visibility calls,
        // so construction fails here without one.
        ensureBindingComponentIsNotNull(ImageViewBindings.class);
        avatarImage.setTag(null);
        inviteButton.setTag(null);
        townshipText.setTag(null);
        card = (MaterialCardView) bindings[0];
        card.setTag(null);
        chatButton.setTag(null);
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The index given to each listener selects the case in `onViewClick`. The listener on the
        // avatar image has index 2, the invite button 4, the card 1 and the chat button 3.
        acceptClickListener = new IndexedClickListener(this, 2);
        avatarClickListener = new IndexedClickListener(this, 4);
        cardClickListener = new IndexedClickListener(this, 1);
        actionClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onViewClick(int p, View v) {
        UserConnection userConnection;
        ContactViewHolder.ContactActionListener action;
        // Indices outside 1 to 4 fall through the switch and do nothing.
        switch (p) {
            case 1:
                // Each case reads both fields at click time, so a new connection or handler
                // applies to the next click without a rebind. A null connection or null handler
                // makes the click do nothing.
                userConnection = mUserConnection;
                action = mConnectionHandler;

                boolean actionBoolean = action != null;
                boolean userConnectionBoolean = userConnection != null;
                if (actionBoolean) {
                    if (userConnectionBoolean) {
                        // Cases 1 and 2 are identical: a card tap and an avatar tap both open the
                        // contact by connection id.
                        action.onContactOpened(userConnection.getId());
                    }
                }
                break;
            case 2:
                userConnection = mUserConnection;
                action = mConnectionHandler;

                actionBoolean = action != null;
                userConnectionBoolean = userConnection != null;
                if (actionBoolean) {
                    if (userConnectionBoolean) {
                        action.onContactOpened(userConnection.getId());
                    }
                }
                break;
            case 3:
                userConnection = mUserConnection;
                action = mConnectionHandler;

                actionBoolean = action != null;
                userConnectionBoolean = userConnection != null;
                if (actionBoolean) {
                    if (userConnectionBoolean) {
                        // A chat-button tap passes the connection's channel id to the handler.
                        action.onChatUnavailable(userConnection.getChannelId());
                    }
                }
                break;
            case 4:
                userConnection = mUserConnection;
                action = mConnectionHandler;

                actionBoolean = action != null;
                userConnectionBoolean = userConnection != null;
                if (actionBoolean) {
                    if (userConnectionBoolean) {
                        // The invite-button tap additionally needs a non-null user and passes both
                        // the connection id and the user id. With no user, nothing is sent.
                        long id = userConnection.getId();
                        User user = userConnection.getUser();
                        boolean userBoolean = user != null;
                        if (userBoolean) {
                            long userId = user.getId();
                            action.onConnectionRequested(id, userId);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserConnection userConnection = mUserConnection;
        // Mask 5 is the connection bit `0x1` or the full-invalidation bit `0x4`. A handler change
        // alone (`0x2`) updates no views, since clicks read the handler directly.
        long connectionFlags = dirtyFlags & 5L;
        boolean userConnectionInvited;
        boolean userConnectionAccepted;
        String userTownshipName;
        boolean userTownshipNameIsNull;
        String userName;
        String userAvatar;
        if (connectionFlags != 0L) {
            User userUser;
            UserConnectionStatus userConnectionStatus;
            // A null connection gives null user and status. The row is then neither invited nor
            // accepted, and name, avatar and township are null.
            if (userConnection != null) {
                userUser = userConnection.getUser();
                userConnectionStatus = userConnection.getStatus();
            } else {
                userUser = null;
                userConnectionStatus = null;
            }
            Township userTownship;
            if (userUser != null) {
                userName = userUser.getName();
                userAvatar = userUser.getAvatar();
                userTownship = userUser.getTownship();
            } else {
                userTownship = null;
                userName = null;
                userAvatar = null;
            }
            userConnectionInvited = userConnectionStatus == UserConnectionStatus.Invited;
            userConnectionAccepted = userConnectionStatus == UserConnectionStatus.Accepted;
            if (connectionFlags != 0L) {
                // Bit 16 marks the connection as accepted and gates the channel-id check below;
                // bit 8 marks it as not accepted.
                if (userConnectionAccepted) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (userTownship != null) {
                userTownshipName = userTownship.getName();
            } else {
                userTownshipName = null;
            }
            userTownshipNameIsNull = userTownshipName == null;
            // Records township-name nullness in the local flags: 64 when null, 32 otherwise.
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= userTownshipNameIsNull ? 64L : 32L;
            }
        } else {
            userTownshipName = null;
            userConnectionAccepted = false;
            userConnectionInvited = false;
            userTownshipNameIsNull = false;
            userName = null;
            userAvatar = null;
        }
        long bindFlags = dirtyFlags & 5L;
        if (bindFlags != 0L) {
            // A missing township or township name is shown as "-". Example: a user with no
            // township displays "-".
            if (userTownshipNameIsNull) {
                userTownshipName = "-";
            }
        } else {
            // Without mask-5 bits the township text is not set at all, because the text calls
            // below also require `bindFlags`.
            userTownshipName = null;
        }
        // The channel id is consulted only when bit 16 (accepted) was set. `TextUtils.isEmpty`
        // treats both null and "" as empty, so an accepted connection with channel "" hides the
        // chat button.
        boolean userConnectionHasChannel = (dirtyFlags & 16L) != 0L
                ? !TextUtils.isEmpty(userConnection != null ? userConnection.getChannelId() : null)
                : false;
        // `&&` binds tighter than `?:`, so this reads `(bindFlags != 0 && accepted) ? hasChannel :
        // false`. Example: accepted with channel "c1" gives visible; invited gives hidden.
        boolean chatButtonVisible = bindFlags != 0L && userConnectionAccepted ? userConnectionHasChannel : false;

        // Listeners are attached only on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            // The avatar image gets index 2 (open contact), the invite button index 4 (connection
            // request), the card index 1 (open contact) and the chat button index 3 (channel id).
            this.avatarImage.setOnClickListener(acceptClickListener);
            inviteButton.setOnClickListener(avatarClickListener);
            card.setOnClickListener(cardClickListener);
            chatButton.setOnClickListener(actionClickListener);
        }
        if (bindFlags != 0L) {
            ImageViewBindings imageViewBindings = mBindingComponent.f();
            ImageView avatar = this.avatarImage;
            // The URL is passed with the default avatar drawable in two positions and null between
            // them. Each drawable is loaded from the image view's context on every pass.
            imageViewBindings.bindImageUrl(avatar,
                    userAvatar,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.profile_default_avatar),
                    null,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.profile_default_avatar));
            // The invite button receives `userConnectionInvited` and the chat button
            // `chatButtonVisible`. A null name or township text clears the text.
            mBindingComponent.a().a(inviteButton, userConnectionInvited);
            TextViewBindingAdapter.setText(townshipText, userTownshipName);
            mBindingComponent.a().a(chatButton, chatButtonVisible);
            TextViewBindingAdapter.setText(nameText, userName);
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
            // Bit `0x4` falls inside mask 5 and mask 4, so one invalidation rebinds every view and
            // attaches all four listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUserConnection(UserConnection userConnection) {
        mUserConnection = userConnection;
        synchronized (this) {
            // Bit `0x1` falls inside mask 5, so the next pass recomputes the row from the new
            // connection.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setConnectionHandler(ContactViewHolder.ContactActionListener connectionHandler) {
        mConnectionHandler = connectionHandler;
        synchronized (this) {
            // Bit `0x2` is outside the masks `executeBindings` tests, so the pass it schedules
            // changes no views; the handler is used only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type passed with a known id fails at its
        // cast.
        if (BR.userConnection == variableId) {
            setUserConnection((io.re21.coach.vo.UserConnection) variable);
        } else if (BR.connectionHandler == variableId) {
            setConnectionHandler((app.contacts.ContactViewHolder.ContactActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
