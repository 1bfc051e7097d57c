/*
 * Injection entry point ClientProfileFragmentBase casts its component to, called at most once.
 */
package client.profile.nav;

import io.re21.coach.ui.client.profile.ClientProfileFragment;

public interface ClientProfileFragmentInjector {

   void injectClientProfileFragment(ClientProfileFragment fragment);
}
