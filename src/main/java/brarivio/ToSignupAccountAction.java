/*
 * Navigation directions from the signup photo screen to the signup account screen. They carry
 * username, phone, password, its confirmation and an optional profile image. getArguments packs
 * these into a Bundle under keys equal to the field names. equals, hashCode and toString give
 * value semantics over those five fields, while the action id stays fixed.
 */
package brarivio;

import android.os.Bundle;
import android.os.Parcelable;
import strings.StringBuilders;


import io.re21.coach.R;
import io.re21.coach.vo.Image;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToSignupAccountAction implements NavDirections {
    public final int actionId;
    public final String confirmPassword;
    public final String password;
    public final String phone;
    public final Image profile;
    public final String username;

    public ToSignupAccountAction(String str, String str2, String str3, String str4, Image image) {
        this.username = str;
        this.phone = str2;
        this.password = str3;
        this.confirmPassword = str4;
        this.profile = image;
        // The id is the same for every instance, so leaving it out of equals and hashCode causes
        // no mismatch.
        this.actionId = R.id.action_signupAccountPhotoFragment_to_signupAccountFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSignupAccountAction)) {
            return false;
        }
        ToSignupAccountAction toSignupAccountAction = (ToSignupAccountAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two actions that both have a null
        // profile still compare equal when their strings match.
        if (!Intrinsics.areEqual(this.username, toSignupAccountAction.username) || !Intrinsics.areEqual(this.phone, toSignupAccountAction.phone) || !Intrinsics.areEqual(this.password, toSignupAccountAction.password) || !Intrinsics.areEqual(this.confirmPassword, toSignupAccountAction.confirmPassword) || !Intrinsics.areEqual(this.profile, toSignupAccountAction.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("username", this.username);
        bundle.putString("phone", this.phone);
        bundle.putString("password", this.password);
        bundle.putString("confirmPassword", this.confirmPassword);
        // Chooses the storage by Image's runtime class: Parcelable is tried first, then
        // Serializable. If Image is neither, no "profile" entry is written and the receiver finds
        // it absent.
        if (Parcelable.class.isAssignableFrom(Image.class)) {
            bundle.putParcelable("profile", (Parcelable) this.profile);
        } else if (Serializable.class.isAssignableFrom(Image.class)) {
            bundle.putSerializable("profile", (Serializable) (Object) this.profile);
        }
        return bundle;
    }

    public int hashCode() {
        // username is dereferenced directly, so a null username throws NullPointerException here,
        // unlike the other fields.
        int hashCode = this.username.hashCode();
        int b = StringBuilders.combine(this.confirmPassword, StringBuilders.combine(this.password, StringBuilders.combine(this.phone, hashCode * 31, 31), 31), 31);
        Image image = this.profile;
        // A null profile contributes zero, which keeps hashCode consistent with equals for two
        // null profiles.
        return b + (image == null ? 0 : image.hashCode());
    }

    public String toString() {
        // The text starts with the generated action name and lists all five fields, the profile
        // included.
        StringBuilder c = new StringBuilder("ActionSignupAccountPhotoFragmentToSignupAccountFragment(username=");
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
