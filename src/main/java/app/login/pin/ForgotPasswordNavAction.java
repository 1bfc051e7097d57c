/*
 * Navigation directions from the login PIN screen to the forgot-password graph that carry a phone
 * number. Equality and hash code depend only on that phone, and getArguments packs it into a new
 * Bundle on each call.
 */
package app.login.pin;

import android.os.Bundle;

import strings.StringBuilders;

import io.re21.coach.R;

import androidx.navigation.NavDirections;

public final

class ForgotPasswordNavAction implements NavDirections {

    public final String phone;

    /**
     * Fixed at construction to the same resource id for every instance.
     */
    public final int actionId;


    public ForgotPasswordNavAction(String phone) {
        this.phone = phone;
        this.actionId = R.id.action_loginPinFragment_to_auth_forget_password_nav_graph;
    }


    public String toString() {
        return StringBuilders.appendLast(new StringBuilder("ActionLoginPinFragmentToAuthForgetPasswordNavGraph(phone="), this.phone, ')');
    }

    public int hashCode() {
        return this.phone.hashCode();
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof ForgotPasswordNavAction && kotlin.jvm.internal.Intrinsics.areEqual(this.phone, ((ForgotPasswordNavAction) other).phone));
    }


    @Override
    public int getActionId() {
        return this.actionId;
    }

    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Stored under "fullNumber", not "phone", so the destination has to read that key.
        result.putString("fullNumber", this.phone);
        return result;
    }
}
