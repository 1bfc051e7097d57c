/*
 * Abstract binding for a contact row with an avatar, a name, a status text and two link buttons,
 * plus the UserConnection and ContactActionListener that a subclass binds into them. The
 * constructor stores each view once and also exposes three of them under second names, so both
 * names always refer to the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contacts.ContactViewHolder;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.UserConnection;

public abstract class UserConnectionBinding extends ViewDataBinding  {

    public final static int userConnectionVariableId = 0;

    public UserConnection mUserConnection;

    public ContactViewHolder.ContactActionListener mConnectionHandler;

    public final Re21ImageView avatarImage;

    public final Re21LinkButton primaryLink;

    public final Re21TextView nameText;

    public final Re21LinkButton secondaryLink;

    public final Re21TextView statusText;

    public UserConnectionBinding(Object bindingComponent, View root, int localFieldCount, Re21ImageView avatarImage, Re21LinkButton primaryLink, Re21TextView linkSeparator, Re21TextView nameText, Re21LinkButton secondaryLink, Re21TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.primaryLink = primaryLink;
        this.nameText = nameText;
        this.secondaryLink = secondaryLink;
        this.statusText = statusText;
        // inviteButton and secondaryLink are the same object, as are chatButton and primaryLink,
        // and townshipText and statusText, so a listener or text set through either name affects
        // one view.
        this.inviteButton = secondaryLink;
        this.chatButton = primaryLink;
        this.townshipText = statusText;
    }

    /** The views under the names the generated binding uses: cancel invitation, chat, township. */
    public final Re21LinkButton inviteButton;
    public final Re21LinkButton chatButton;
    public final Re21TextView townshipText;

    public abstract void setUserConnection(UserConnection userConnection);

    public abstract void setConnectionHandler(ContactViewHolder.ContactActionListener connectionHandler);

}
