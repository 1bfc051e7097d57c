package account.main;

import io.re21.coach.ui.support.emailus.EmailUsFragment;

/**
 * The fragment component is cast to this type to inject EmailUsFragment's fields, once per instance.
 */
public interface AccountInjector {

    void injectEmailUsFragment(EmailUsFragment emailUsFragment);
}
