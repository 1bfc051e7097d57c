package brarivio;

import io.re21.coach.ui.authentication.signup.account.photo.SignupAccountPhotoFragment;

/**
 * Implemented by AppBaseComponent. HiltBrariVioBase calls it once per fragment instance.
 */
public interface BrariVioInjector {
    void inject(SignupAccountPhotoFragment signupAccountPhotoFragment);
}
