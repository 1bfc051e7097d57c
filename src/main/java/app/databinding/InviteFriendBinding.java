/*
 * Abstract binding for the invite-friend layout. It holds an InviteFriendViewModel that concrete
 * subclasses assign in setViewModel, and inflates R.layout.invite_friend_fragment through the
 * library's default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.user.invitefriend.InviteFriendViewModel;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class InviteFriendBinding extends ViewDataBinding {
    /**
     * Protected so subclasses assign it; getViewModel returns null until they do.
     */
    protected InviteFriendViewModel viewModel;

    public abstract void setViewModel(InviteFriendViewModel InviteFriendViewModel);

    public InviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, Re21TextView clipboardLink, Re21Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public InviteFriendViewModel getViewModel() {
        return viewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, as with a plain inflater.
     */
    public static InviteFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.invite_friend_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
