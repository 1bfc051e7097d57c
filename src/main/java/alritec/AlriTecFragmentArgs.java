/*
 * Holds the phone and username passed to the AlriTec screen and rebuilds them from a navigation
 * Bundle. fromBundle requires both keys with non-null values, while the constructor checks
 * nothing. equals, hashCode and toString treat the pair as a value.
 */
package alritec;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.search.observers.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AlriTecFragmentArgs implements NavArgs {

    public final String phone;

    public final String username;

    public AlriTecFragmentArgs(String phone, String username) {
        this.phone = phone;
        this.username = username;
    }

    public static final AlriTecFragmentArgs fromBundle(Bundle bundle) {
        String phone;
        String username;
        // Phone is checked first, so a Bundle missing both keys reports phone. Presence of phone
        // goes through BundleArgs.hasArgument, while username uses containsKey.
        if (BundleArgs.hasArgument(bundle, "bundle", AlriTecFragmentArgs.class, "phone")) {
            phone = bundle.getString("phone");
            // A key that is present with a null value is rejected just like a missing key, only
            // with a different message.
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("username")) {
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        return new AlriTecFragmentArgs(phone, username);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlriTecFragmentArgs)) {
            return false;
        }
        AlriTecFragmentArgs other = (AlriTecFragmentArgs) o;
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with phone hash p and username hash u the result is 31*p + u, wrapping on int
        // overflow; a null field would throw here.
        int result = phone.hashCode() * 31;
        return username.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AlriTecFragmentArgs(phone=" + phone + ", username=" + username + ')';
    }
}
