/*
 * Holds the five navigation arguments of the signup OTP screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order: otp, token, phone, username, then timeout. It
 * throws IllegalArgumentException at the first key that is missing or, for the four strings, null.
 * equals, hashCode and toString cover all five fields.
 */
package app.signup2;

import android.os.Bundle;

import app.search.observers.BundleArgs;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class SignupOtpFragmentArgs implements NavArgs {
    public final String otp;
    public final String token;
    public final String phone;
    public final String username;
    public final long timeout;

    /**
     * The constructor does no checks; only fromBundle guarantees the four strings are non-null,
     * and hashCode relies on otp being non-null.
     */
    public SignupOtpFragmentArgs(String otp, String token, String phone, String username, long timeout) {
        this.otp = otp;
        this.token = token;
        this.phone = phone;
        this.username = username;
        this.timeout = timeout;
    }

    public static final SignupOtpFragmentArgs fromBundle(Bundle bundle) {
        // Only the otp key goes through BundleArgs.hasArgument, which also receives the class; the
        // other keys are tested with containsKey directly.
        if (!BundleArgs.hasArgument(bundle, "bundle", SignupOtpFragmentArgs.class, "otp")) {
            throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
        }
        if (bundle.getString("otp") == null) {
            throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("token")) {
            throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
        }
        if (bundle.getString("token") == null) {
            throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.getString("phone") == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("username")) {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        if (bundle.getString("username") == null) {
            throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
        }
        // timeout is a long, so presence is the only check; getLong cannot yield null.
        if (bundle.containsKey("timeout")) {
            return new SignupOtpFragmentArgs(bundle.getString("otp"), bundle.getString("token"), bundle.getString("phone"), bundle.getString("username"), bundle.getLong("timeout"));
        }
        throw new IllegalArgumentException("Required argument \"timeout\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupOtpFragmentArgs)) {
            return false;
        }
        SignupOtpFragmentArgs signupOtpFragmentArgs = (SignupOtpFragmentArgs) obj;
        // timeout is compared with == as a primitive; the strings use null-tolerant areEqual.
        return Intrinsics.areEqual(this.otp, signupOtpFragmentArgs.otp) && Intrinsics.areEqual(this.token, signupOtpFragmentArgs.token) && Intrinsics.areEqual(this.phone, signupOtpFragmentArgs.phone) && Intrinsics.areEqual(this.username, signupOtpFragmentArgs.username) && this.timeout == signupOtpFragmentArgs.timeout;
    }

    @Override
    public int hashCode() {
        // The strings are folded through StringBuilders.combine, starting from otp's hash times
        // 31. The long timeout is then folded into an int by XOR of its high and low halves:
        // timeout 60 adds 60, and for timeout -1 the halves cancel and add 0.
        return strings.StringBuilders.combine(this.username, strings.StringBuilders.combine(this.phone, strings.StringBuilders.combine(this.token, this.otp.hashCode() * 31, 31), 31), 31) + (int) (this.timeout ^ (this.timeout >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder c = new StringBuilder("SignupOtpFragmentArgs(otp=");
        c.append(this.otp);
        c.append(", token=");
        c.append(this.token);
        c.append(", phone=");
        c.append(this.phone);
        c.append(", username=");
        c.append(this.username);
        c.append(", timeout=");
        c.append(this.timeout);
        c.append(')');
        return c.toString();
    }
}
