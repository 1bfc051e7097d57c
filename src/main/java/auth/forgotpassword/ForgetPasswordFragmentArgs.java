/*
 * Carries one optional string between the navigation bundle and the screen. fromBundle and
 * toBundle use the same fullNumber key, and equality and hashing depend on that value alone, with
 * null counted as a value.
 */
package auth.forgotpassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the forgotten-PIN phone screen: the full number to prefill, when the
 * screen is opened from the PIN login (null otherwise).
 */
public final class ForgetPasswordFragmentArgs implements NavArgs {

    public final String fullNumber;

    public ForgetPasswordFragmentArgs(String fullNumber) {
        this.fullNumber = fullNumber;
    }

    public static ForgetPasswordFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ForgetPasswordFragmentArgs.class.getClassLoader());
        // A bundle without the key gives null, and a key holding a null string also gives null, so
        // the two cases read the same.
        return new ForgetPasswordFragmentArgs(bundle.containsKey("fullNumber") ? bundle.getString("fullNumber") : null);
    }

    public String getFullNumber() {
        return fullNumber;
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        // A null number is still written under the key, so calling fromBundle on the result gives
        // null back.
        result.putString("fullNumber", fullNumber);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ForgetPasswordFragmentArgs
                && java.util.Objects.equals(fullNumber, ((ForgetPasswordFragmentArgs) other).fullNumber));
    }

    @Override
    public int hashCode() {
        return fullNumber != null ? fullNumber.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ForgetPasswordFragmentArgs(fullNumber=" + fullNumber + ")";
    }
}
