package app.login.pin;

import android.os.Bundle;

import com.airbnb.epoxy.s_2;

import io.re21.coach.R;

import n1.t_2;

/**
 * Navigation action to the forgot-password graph, carrying the phone number.
 */
public final

class ForgotPasswordNavAction implements t_2 {

    public final String phone;

    public final int actionId;


    public ForgotPasswordNavAction(String phone) {
        this.phone = phone;
        this.actionId = R.id.action_loginPinFragment_to_auth_forget_password_nav_graph;
    }


    public String toString() {
        // Builds text like "ActionLoginPinFragmentToAuthForgetPasswordNavGraph(phone=123)".
        return s_2.a(android.support.v4.media.a_2.c("ActionLoginPinFragmentToAuthForgetPasswordNavGraph(phone="), this.phone, ')');
    }

    /**
     * Only phone takes part in equality, since actionId is the same for every instance; a null
     * phone fails here.
     */
    public int hashCode() {
        return this.phone.hashCode();
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof ForgotPasswordNavAction && g6.a_2.b(this.phone, ((ForgotPasswordNavAction) other).phone));
    }


    @Override
    public int a() {
        return this.actionId;
    }

    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("phone", this.phone);
        return result;
    }
}
