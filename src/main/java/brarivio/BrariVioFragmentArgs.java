/*
 * Turns a navigation bundle into four non-null strings and compares instances by them. fromBundle
 * checks the keys in the order username, phone, password, confirmPassword and throws
 * IllegalArgumentException at the first one that is missing or null. As a result, no instance
 * built from a bundle holds a null field. equals and hashCode then use all four values.
 */
package brarivio;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * Navigation arguments of the sign-up photo screen: the account's name, phone and the PIN with its
 * confirmation, all required.
 */
public final class BrariVioFragmentArgs implements NavArgs {

    public final String username;

    public final String phone;

    public final String password;

    public final String confirmPassword;

    public BrariVioFragmentArgs(String username, String phone, String password, String confirmPassword) {
        this.username = username;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public static BrariVioFragmentArgs fromBundle(Bundle bundle) {
        // Set before any key is read, because the bundle uses this class loader when it unparcels
        // its contents.
        bundle.setClassLoader(BrariVioFragmentArgs.class.getClassLoader());
        // A missing key fails with a different message than a key present with a null value; every
        // field gets both checks.
        if (!bundle.containsKey("username")) {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        String username = bundle.getString("username");
        // For example, a bundle that maps username to null fails here even though containsKey
        // returned true.
        if (username == null) {
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("password")) {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        String password = bundle.getString("password");
        if (password == null) {
            throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("confirmPassword")) {
            throw new IllegalArgumentException("Required argument \"confirmPassword\" is missing and does not have an android:defaultValue");
        }
        String confirmPassword = bundle.getString("confirmPassword");
        if (confirmPassword == null) {
            throw new IllegalArgumentException("Argument \"confirmPassword\" is marked as non-null but was passed a null value.");
        }
        // By this line all four strings are non-null, which equals relies on when it calls equals
        // on each field without null checks.
        return new BrariVioFragmentArgs(username, phone, password, confirmPassword);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrariVioFragmentArgs)) return false;
        BrariVioFragmentArgs that = (BrariVioFragmentArgs) o;
        // All four fields must match, compared in declaration order; the class is final, so no
        // subclass instance can pass the instanceof check.
        return username.equals(that.username) && phone.equals(that.phone)
                && password.equals(that.password) && confirmPassword.equals(that.confirmPassword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, phone, password, confirmPassword);
    }
}
