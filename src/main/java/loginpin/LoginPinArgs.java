/*
 * Carries the phone number into the PIN screen: fromBundle reads and checks it from the navigation
 * bundle, and toBundle writes it back under the same "phone" key, so the two round-trip.
 */
package loginpin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.search.observers.BundleArgs;

/**
 * Navigation arguments of the PIN login screen: the full phone number the phone screen checked.
 */
public final class LoginPinArgs implements NavArgs {

    public final String phone;

    public LoginPinArgs(String phone) {
        this.phone = phone;
    }

    public static LoginPinArgs fromBundle(Bundle bundle) {
        // A missing key fails here and a present but null value fails just below, so phone is
        // never null afterwards and equals and hashCode can dereference it directly.
        if (!BundleArgs.hasArgument(bundle, "bundle", LoginPinArgs.class, "phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        return new LoginPinArgs(phone);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("phone", phone);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoginPinArgs && phone.equals(((LoginPinArgs) other).phone));
    }

    @Override
    public int hashCode() {
        return phone.hashCode();
    }

    @Override
    public String toString() {
        return "LoginPinArgs(phone=" + phone + ")";
    }
}
