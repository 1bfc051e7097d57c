/*
 * Injection entry point that the fragment's Hilt component is cast to for InviteFriendFragment.
 */
package invitefriend;

import io.re21.coach.ui.user.invitefriend.InviteFriendFragment;

public interface InviteFriendInjector {
    void inject(InviteFriendFragment inviteFriendFragment);
}
