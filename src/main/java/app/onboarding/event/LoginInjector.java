package app.onboarding.event;

import io.re21.coach.ui.authentication.login.LoginFragment;

/**
 * Injection entry point that HiltBaseFragment.inject casts its generated component to.
 */
public interface LoginInjector {
    void injectLoginFragment(LoginFragment fragment);
}
