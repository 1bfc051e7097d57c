package login;

import io.re21.coach.ui.authentication.login.welcome.LoginWelcomeFragment;

/**
 * Entry point the fragment's component is cast to for injecting LoginWelcomeFragment.
 */
public interface LoginWelcomeFragmentInjector {
    void inject(LoginWelcomeFragment fragment);
}
