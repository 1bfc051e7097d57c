/*
 * Carries the values gathered on the account signup step to the address step as one navigation
 * action. The constructor stores the values and fixes the destination action id. getArguments
 * packs the values into a Bundle under fixed string keys, and the receiving screen must read those
 * same keys. For each non-string type, the class itself is checked at run time, not the instance,
 * to choose between putParcelable and putSerializable. equals, hashCode and toString make the
 * action behave as a value, comparing or printing every field in constructor order.
 */
package app.signup.actions;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.R;
import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.workaround.LocalDateWrapper;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionSignupAccountToSignupAddress implements NavDirections {
    /**
     * Not a constructor parameter: it is always the same resource id, set in the constructor and
     * returned by getActionId so the NavController knows which graph action to follow.
     */
    public final int actionId;
    public final LocalDateWrapper dob;
    public final String confirmPassword;
    public final String customJobTitle;
    public final String customOrganization;
    public final Re21Gender gender;
    public final UiJobTitle jobTitle;
    public final UiNrc nrc;
    public final UiOrganization organization;
    public final String password;
    public final String phone;
    /**
     * The only field that hashCode treats as possibly null. It contributes 0 when absent, and it
     * is the only field the caller reads without a null check.
     */
    public final Image profile;
    public final String username;

    /**
     * Values are stored as given, with no checks here. The caller checks them beforehand, and
     * hashCode dereferences every field except profile, so a null in any other field would throw
     * NullPointerException when hashing.
     */
    public ActionSignupAccountToSignupAddress(String username, String phone, String password, String confirmPassword, Re21Gender re21Gender, LocalDateWrapper localDateWrapper, UiNrc uiNrc, UiOrganization uiOrganization, String customOrganization, UiJobTitle uiJobTitle, String customJobTitle, Image image) {
        this.username = username;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.gender = re21Gender;
        this.dob = localDateWrapper;
        this.nrc = uiNrc;
        this.organization = uiOrganization;
        this.customOrganization = customOrganization;
        this.jobTitle = uiJobTitle;
        this.customJobTitle = customJobTitle;
        this.profile = image;
        this.actionId = R.id.action_signupAccountFragment_to_signupAddressFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so changing the returned Bundle does not affect
        // this action or later calls.
        Bundle bundle = new Bundle();
        bundle.putString("username", this.username);
        bundle.putString("phone", this.phone);
        bundle.putString("password", this.password);
        bundle.putString("confirmPassword", this.confirmPassword);
        // The type checks depend only on the declared class, so every call takes the same branch.
        // Unlike the other typed fields, profile has no else branch, so if neither interface
        // matched, the key would simply be left out rather than throwing.
        if (Parcelable.class.isAssignableFrom(Image.class)) {
            bundle.putParcelable("profile", (Parcelable) this.profile);
        } else if (Serializable.class.isAssignableFrom(Image.class)) {
            bundle.putSerializable("profile", (Serializable) (Object) this.profile);
        }
        if (Parcelable.class.isAssignableFrom(Re21Gender.class)) {
            bundle.putParcelable("gender", (Parcelable) (Object) this.gender);
        } else if (Serializable.class.isAssignableFrom(Re21Gender.class)) {
            // Storing gender without a cast compiles only if Re21Gender is Serializable, so this
            // branch is taken unless the class is also Parcelable.
            bundle.putSerializable("gender", this.gender);
        } else {
            // Reached only when the type implements neither interface. The message is built from
            // the class name.
            throw new UnsupportedOperationException(String.join("", Re21Gender.class.getName(),
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(LocalDateWrapper.class)) {
            // Passing dob to putParcelable without a cast means LocalDateWrapper is Parcelable, so
            // the first branch always applies.
            bundle.putParcelable("dob", this.dob);
        } else if (Serializable.class.isAssignableFrom(LocalDateWrapper.class)) {
            bundle.putSerializable("dob", (Serializable) (Object) this.dob);
        } else {
            throw new UnsupportedOperationException(String.join("", LocalDateWrapper.class.getName(),
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(UiNrc.class)) {
            bundle.putParcelable("nrc", (Parcelable) this.nrc);
        } else if (Serializable.class.isAssignableFrom(UiNrc.class)) {
            bundle.putSerializable("nrc", (Serializable) (Object) this.nrc);
        } else {
            throw new UnsupportedOperationException(String.join("", UiNrc.class.getName(),
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(UiOrganization.class)) {
            bundle.putParcelable("organization", (Parcelable) this.organization);
        } else if (Serializable.class.isAssignableFrom(UiOrganization.class)) {
            bundle.putSerializable("organization", (Serializable) (Object) this.organization);
        } else {
            throw new UnsupportedOperationException(String.join("", UiOrganization.class.getName(),
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Plain strings go straight in under their field names, after the organization entry and
        // before the job title entry.
        bundle.putString("customOrganization", this.customOrganization);
        if (Parcelable.class.isAssignableFrom(UiJobTitle.class)) {
            bundle.putParcelable("jobTitle", (Parcelable) this.jobTitle);
        } else if (Serializable.class.isAssignableFrom(UiJobTitle.class)) {
            bundle.putSerializable("jobTitle", (Serializable) (Object) this.jobTitle);
        } else {
            throw new UnsupportedOperationException(String.join("", UiJobTitle.class.getName(),
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("customJobTitle", this.customJobTitle);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignupAccountToSignupAddress)) {
            return false;
        }
        ActionSignupAccountToSignupAddress actionSignupAccountToSignupAddress = (ActionSignupAccountToSignupAddress) obj;
        return Intrinsics.areEqual(this.username, actionSignupAccountToSignupAddress.username) && Intrinsics.areEqual(this.phone, actionSignupAccountToSignupAddress.phone) && Intrinsics.areEqual(this.password, actionSignupAccountToSignupAddress.password) && Intrinsics.areEqual(this.confirmPassword, actionSignupAccountToSignupAddress.confirmPassword) && this.gender == actionSignupAccountToSignupAddress.gender && Intrinsics.areEqual(this.dob, actionSignupAccountToSignupAddress.dob) && Intrinsics.areEqual(this.nrc, actionSignupAccountToSignupAddress.nrc) && Intrinsics.areEqual(this.organization, actionSignupAccountToSignupAddress.organization) && Intrinsics.areEqual(this.customOrganization, actionSignupAccountToSignupAddress.customOrganization) && Intrinsics.areEqual(this.jobTitle, actionSignupAccountToSignupAddress.jobTitle) && Intrinsics.areEqual(this.customJobTitle, actionSignupAccountToSignupAddress.customJobTitle) && Intrinsics.areEqual(this.profile, actionSignupAccountToSignupAddress.profile);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order. Calling username.hashCode() directly means a null
        // username throws here.
        int b = strings.StringBuilders.combine(this.confirmPassword, strings.StringBuilders.combine(this.password, strings.StringBuilders.combine(this.phone, this.username.hashCode() * 31, 31), 31), 31);
        // Each step multiplies by 31 and adds the next field's hash. For example, with b = 1, a
        // gender hash of 2 and a dob hash of 3: (2 + 1) × 31 = 93, plus 3 gives 96, and × 31 gives
        // 2976.
        int hashCode = (this.dob.hashCode() + ((this.gender.hashCode() + b) * 31)) * 31;
        int hashCode2 = (this.nrc.hashCode() + hashCode) * 31;
        int b2 = strings.StringBuilders.combine(this.customOrganization, (this.organization.hashCode() + hashCode2) * 31, 31);
        int hashCode3 = strings.StringBuilders.combine(this.customJobTitle, (this.jobTitle.hashCode() + b2) * 31, 31);
        Image image = this.profile;
        // An absent profile adds 0, so it hashes the same as an image whose hashCode is 0.
        return hashCode3 + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the twelve fields in constructor order, with the same labels as the Bundle keys.
        StringBuilder c = new StringBuilder("ActionSignupAccountFragmentToSignupAddressFragment(username=");
        c.append(this.username);
        c.append(", phone=");
        c.append(this.phone);
        c.append(", password=");
        c.append(this.password);
        c.append(", confirmPassword=");
        c.append(this.confirmPassword);
        c.append(", gender=");
        c.append(this.gender);
        c.append(", dob=");
        c.append(this.dob);
        c.append(", nrc=");
        c.append(this.nrc);
        c.append(", organization=");
        c.append(this.organization);
        c.append(", customOrganization=");
        c.append(this.customOrganization);
        c.append(", jobTitle=");
        c.append(this.jobTitle);
        c.append(", customJobTitle=");
        c.append(this.customJobTitle);
        c.append(", profile=");
        c.append(this.profile);
        c.append(')');
        return c.toString();
    }
}
