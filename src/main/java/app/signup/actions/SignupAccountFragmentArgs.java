/*
 * Holds the arguments the account signup screen receives: four required strings and an optional
 * profile image. fromBundle reads them under fixed keys and throws IllegalArgumentException when a
 * required string is absent or null. equals, hashCode and toString make the class behave as a
 * value.
 */
package app.signup.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.search.observers.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import io.re21.coach.vo.Image;

import java.io.Serializable;

public final class SignupAccountFragmentArgs implements NavArgs {
    public final String confirmPassword;
    public final String password;
    public final String phone;
    public final Image profile;
    public final String username;

    /**
     * No checks here; only fromBundle enforces that the strings are non-null.
     */
    public SignupAccountFragmentArgs(String username, String phone, String password, String confirmPassword, Image profile) {
        this.username = username;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.profile = profile;
    }

    public static final SignupAccountFragmentArgs fromBundle(Bundle bundle) {
        String username;
        String phone;
        String password;
        String confirmPassword;
        Image image;
        // A missing or null username fails before any other key is read, so the first problem in
        // the order username, phone, password, confirmPassword is the one reported.
        if (BundleArgs.hasArgument(bundle, "bundle", SignupAccountFragmentArgs.class, "username")) {
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        // Two failure messages: a key that is present but null gets the non-null message, and an
        // absent key gets the missing message.
        if (bundle.containsKey("phone")) {
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("password")) {
            password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("confirmPassword")) {
            confirmPassword = bundle.getString("confirmPassword");
            if (confirmPassword == null) {
                throw new IllegalArgumentException("Argument \"confirmPassword\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"confirmPassword\" is missing and does not have an android:defaultValue");
        }
        // profile is optional. It is read with bundle.get and cast to Image whether it was stored
        // as parcelable or serializable, so a value of another type under this key would throw
        // ClassCastException.
        if (bundle.containsKey("profile")) {
            if (Parcelable.class.isAssignableFrom(Image.class) || Serializable.class.isAssignableFrom(Image.class)) {
                image = (Image) bundle.get("profile");
            } else {
                throw new UnsupportedOperationException(String.join("", Image.class.getName(),
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent profile key becomes null rather than an error.
            image = null;
        }
        return new SignupAccountFragmentArgs(username, phone, password, confirmPassword, image);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupAccountFragmentArgs)) {
            return false;
        }
        SignupAccountFragmentArgs signupAccountFragmentArgs = (SignupAccountFragmentArgs) obj;
        // All five fields are compared with the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.username, signupAccountFragmentArgs.username) && Intrinsics.areEqual(this.phone, signupAccountFragmentArgs.phone) && Intrinsics.areEqual(this.password, signupAccountFragmentArgs.password) && Intrinsics.areEqual(this.confirmPassword, signupAccountFragmentArgs.confirmPassword) && Intrinsics.areEqual(this.profile, signupAccountFragmentArgs.profile);
    }

    @Override
    public int hashCode() {
        // Folds the strings in constructor order with multiplier 31. username is dereferenced
        // directly, which fromBundle guarantees is safe.
        int b = strings.StringBuilders.combine(this.confirmPassword, strings.StringBuilders.combine(this.password, strings.StringBuilders.combine(this.phone, this.username.hashCode() * 31, 31), 31), 31);
        Image image = this.profile;
        // A null profile adds 0 to the hash.
        return b + (image == null ? 0 : image.hashCode());
    }

    @Override
    public String toString() {
        // Prints the five fields in constructor order, using the Bundle key names as labels.
        StringBuilder c = new StringBuilder("SignupAccountFragmentArgs(username=");
        c.append(this.username);
        c.append(", phone=");
        c.append(this.phone);
        c.append(", password=");
        c.append(this.password);
        c.append(", confirmPassword=");
        c.append(this.confirmPassword);
        c.append(", profile=");
        c.append(this.profile);
        c.append(')');
        return c.toString();
    }
}
