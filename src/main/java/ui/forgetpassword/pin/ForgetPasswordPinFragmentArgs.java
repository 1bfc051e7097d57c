/*
 * Navigation arguments for the forgot-password PIN screen, holding one required string. fromBundle
 * rejects both an absent key and a null value, so an instance it builds always holds a non-null
 * string. Equality and hash code both follow that string.
 */
package ui.forgetpassword.pin;

import android.os.Bundle;

import strings.StringBuilders;

import app.search.observers.BundleArgs;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavArgs;

public final class ForgetPasswordPinFragmentArgs implements NavArgs {

    public final String generatedPassword;

    public ForgetPasswordPinFragmentArgs(String str) {
        this.generatedPassword = str;
    }

    public static final ForgetPasswordPinFragmentArgs fromBundle(Bundle bundle) {
        // An absent key is checked separately from a null value, because a key can be present with
        // a null value.
        if (!BundleArgs.hasArgument(bundle, "bundle", ForgetPasswordPinFragmentArgs.class, "generatedPassword")) {
            throw new IllegalArgumentException("Required argument \"generatedPassword\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("generatedPassword");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"generatedPassword\" is marked as non-null but was passed a null value.");
        }
        return new ForgetPasswordPinFragmentArgs(string);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgetPasswordPinFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.generatedPassword, ((ForgetPasswordPinFragmentArgs) obj).generatedPassword);
    }

    @Override
    public int hashCode() {
        // Relies on the string being non-null, which fromBundle guarantees.
        return this.generatedPassword.hashCode();
    }

    @Override
    public String toString() {
        // Builds, for example, ForgetPasswordPinFragmentArgs(generatedPassword=x) for the value x.
        return StringBuilders.appendLast(new StringBuilder("ForgetPasswordPinFragmentArgs(generatedPassword="), this.generatedPassword, ')');
    }
}
