/*
 * Carries the four signup strings from the AlriTec screen to the account-photo screen as a
 * NavDirections object. The constructor fixes actionId to a single navigation action. getArguments
 * copies the strings into a Bundle for the navigation library. equals, hashCode and toString work
 * on the four strings, so two instances built from the same input compare equal.
 */
package alritec;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import io.re21.coach.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAlriTecToSignupAccountPhoto implements NavDirections {

    public final String username;

    public final String phone;

    public final String password;

    public final String confirmPassword;

    public final int actionId;

    public ActionAlriTecToSignupAccountPhoto(String username, String phone, String password,
                                               String confirmPassword) {
        this.username = username;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        // actionId is the same resource id for every instance, which is why equals and hashCode
        // leave it out.
        actionId = R.id.action_alriTecFragment_to_signupAccountPhotoFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionAlriTecToSignupAccountPhoto)) {
            return false;
        }
        ActionAlriTecToSignupAccountPhoto other = (ActionAlriTecToSignupAccountPhoto) o;
        // Intrinsics.areEqual treats two nulls as equal, so equals itself never throws on a null
        // field.
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, other.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmPassword, other.confirmPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public Bundle getArguments() {
        // Each call builds a new Bundle keyed by the field names, and the destination has to read
        // those same keys.
        Bundle bundle = new Bundle();
        bundle.putString("username", this.username);
        bundle.putString("phone", this.phone);
        bundle.putString("password", this.password);
        bundle.putString("confirmPassword", this.confirmPassword);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences username and confirmPassword directly, so a null in
        // either throws NullPointerException; AlriTecActionHandler checks all four strings before
        // constructing.
        int result = username.hashCode() * 31;
        // Combines each further field's hash with the running result.
        int phoneHash = strings.StringBuilders.combine(phone, result, 31);
        int passwordHash = strings.StringBuilders.combine(password, phoneHash, 31);
        return confirmPassword.hashCode() + passwordHash;
    }

    @Override
    public String toString() {
        return "ActionAlriTecFragmentToSignupAccountPhotoFragment(username=" + username + ", phone=" + phone + ", password=" + password + ", confirmPassword=" + confirmPassword + ')';
    }
}
