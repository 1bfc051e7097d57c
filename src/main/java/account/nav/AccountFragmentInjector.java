/*
 * Injection entry point AccountFragmentBase casts its component to, called at most once.
 */
package account.nav;

import io.re21.coach.ui.user.account.AccountFragment;

public interface AccountFragmentInjector {

   void injectAccountFragment(AccountFragment fragment);
}
