/*
 * Single callback contract that is handed a SignupAddressFragment instance.
 */
package app.actions;

import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;

public interface SignupAddressNavigator {
    void onSignupAddress(SignupAddressFragment fragment);
}
