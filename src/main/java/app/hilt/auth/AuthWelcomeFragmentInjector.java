/*
 * Interface that the fragment component is cast to in order to inject the welcome fragment.
 */
package app.hilt.auth;

import io.re21.coach.ui.authentication.welcome.AuthWelcomeFragment;

public interface AuthWelcomeFragmentInjector {
    void injectAuthWelcomeFragment(AuthWelcomeFragment auth_welcome_fragment);
}
