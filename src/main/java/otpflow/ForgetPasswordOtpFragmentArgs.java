/*
 * Holds the code screen's four string arguments and converts them to and from a Bundle. Equality
 * and hashing cover all four fields.
 */
package otpflow;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.search.observers.BundleArgs;

/**
 * Navigation arguments of the forgotten-PIN code screen: the code and token the phone step got
 * back, the phone they were sent to, and an optional e-mail.
 */
public final class ForgetPasswordOtpFragmentArgs implements NavArgs {

    public final String otp;
    public final String token;
    public final String phone;
    public final String email;

    public ForgetPasswordOtpFragmentArgs(String otp, String token, String phone, String email) {
        this.otp = otp;
        this.token = token;
        this.phone = phone;
        this.email = email;
    }

    /**
     * An absent email key gives null, and so does an email key stored with a null value. The other
     * three keys must be present and non-null.
     */
    public static ForgetPasswordOtpFragmentArgs fromBundle(Bundle bundle) {
        return new ForgetPasswordOtpFragmentArgs(required(bundle, "otp"), required(bundle, "token"),
                required(bundle, "phone"), bundle.containsKey("email") ? bundle.getString("email") : null);
    }

    private static String required(Bundle bundle, String key) {
        // Throws when the key is reported missing, because these arguments have no default.
        if (!BundleArgs.hasArgument(bundle, "bundle", ForgetPasswordOtpFragmentArgs.class, key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        // A key that is present but holds null is rejected too, so the required fields are never
        // null once read.
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("otp", otp);
        result.putString("token", token);
        result.putString("phone", phone);
        // Email is written even when it is null. Reading the bundle back then finds the key and
        // yields null again, so the round trip keeps equality.
        result.putString("email", email);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgetPasswordOtpFragmentArgs)) {
            return false;
        }
        ForgetPasswordOtpFragmentArgs that = (ForgetPasswordOtpFragmentArgs) other;
        // Calls equals directly on the three required fields, so it expects them non-null, as
        // fromBundle guarantees; email is compared null-safely.
        return otp.equals(that.otp) && token.equals(that.token) && phone.equals(that.phone)
                && java.util.Objects.equals(email, that.email);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(otp, token, phone, email);
    }

    @Override
    public String toString() {
        return "ForgetPasswordOtpFragmentArgs(otp=" + otp + ", token=" + token + ", phone=" + phone + ", email=" + email + ")";
    }
}
