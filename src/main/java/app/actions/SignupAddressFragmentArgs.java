/*
 * Holds the twelve values passed into the signup address screen and rebuilds them from a
 * navigation Bundle. fromBundle reads the keys one by one, rejects any required key that is absent
 * or null, and hands the values to the constructor. profile is the only optional value and falls
 * back to null. All fields are public and final, so an instance is fixed once built, and equals,
 * hashCode and toString all use every field.
 */
package app.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import io.re21.coach.features.common.cyletia.presentation.model.UiNrc;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.workaround.LocalDateWrapper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SignupAddressFragmentArgs implements NavArgs {
    /**
     * When an instance comes from fromBundle, every field except profile is non-null; the
     * constructor itself does not enforce this.
     */
    public final String confirmPassword;
    public final LocalDateWrapper dob;
    public final Re21Gender gender;
    public final String password;
    public final String phone;
    public final String username;
    public final UiNrc nrc;
    public final UiOrganization organization;
    public final String customOrganization;
    public final UiJobTitle jobTitle;
    public final String customJobTitle;
    public final Image profile;

    /**
     * Reads the keys in a fixed order: the four strings, then profile, gender, dob, nrc,
     * organization, customOrganization, jobTitle and customJobTitle. It throws at the first key
     * that fails, so the message names only the first problem. A missing key and a key mapped to
     * null give two different IllegalArgumentException messages.
     */
    @NonNull
    public static SignupAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The bundle must use this class's loader, or it cannot unmarshal the app's own Parcelable
        // or Serializable types when get is called below.
        bundle.setClassLoader(SignupAddressFragmentArgs.class.getClassLoader());
        String username;
        // Example: a bundle where "username" maps to null throws the "marked as non-null" message.
        // A bundle without the key throws the "missing" message. An empty string is accepted,
        // because only null is rejected.
        if (bundle.containsKey("username")) {
            username = bundle.getString("username");
            if (username == null) {
                throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
        }
        String phone;
        if (bundle.containsKey("phone")) {
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String password;
        if (bundle.containsKey("password")) {
            password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        String confirmPassword;
        if (bundle.containsKey("confirmPassword")) {
            confirmPassword = bundle.getString("confirmPassword");
            if (confirmPassword == null) {
                throw new IllegalArgumentException("Argument \"confirmPassword\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"confirmPassword\" is missing and does not have an android:defaultValue");
        }
        // profile is optional. Unlike the other object fields, it has no null check, so a key
        // present with a null value is kept as null.
        Image profile;
        if (bundle.containsKey("profile")) {
            // The types are fixed, so this check has the same result on every call; the exception
            // is thrown only if Image is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(Image.class) || Serializable.class.isAssignableFrom(Image.class)) {
                // The cast throws ClassCastException if the stored value is not an Image.
                profile = (Image) bundle.get("profile");
            } else {
                throw new UnsupportedOperationException(Image.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key gives a null profile; hashCode and toString handle this case.
            profile = null;
        }
        // gender, dob, nrc, organization and jobTitle all follow the same three-step pattern. The
        // key must exist, the class must be Parcelable or Serializable, and the value must be
        // non-null.
        Re21Gender gender;
        if (bundle.containsKey("gender")) {
            if (Parcelable.class.isAssignableFrom(Re21Gender.class) || Serializable.class.isAssignableFrom(Re21Gender.class)) {
                gender = (Re21Gender) bundle.get("gender");
            } else {
                throw new UnsupportedOperationException(Re21Gender.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (gender == null) {
                throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
        }
        LocalDateWrapper dob;
        if (bundle.containsKey("dob")) {
            if (Parcelable.class.isAssignableFrom(LocalDateWrapper.class) || Serializable.class.isAssignableFrom(LocalDateWrapper.class)) {
                dob = (LocalDateWrapper) bundle.get("dob");
            } else {
                throw new UnsupportedOperationException(LocalDateWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (dob == null) {
                throw new IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dob\" is missing and does not have an android:defaultValue");
        }
        UiNrc nrc;
        if (bundle.containsKey("nrc")) {
            if (Parcelable.class.isAssignableFrom(UiNrc.class) || Serializable.class.isAssignableFrom(UiNrc.class)) {
                nrc = (UiNrc) bundle.get("nrc");
            } else {
                throw new UnsupportedOperationException(UiNrc.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (nrc == null) {
                throw new IllegalArgumentException("Argument \"nrc\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"nrc\" is missing and does not have an android:defaultValue");
        }
        UiOrganization organization;
        if (bundle.containsKey("organization")) {
            if (Parcelable.class.isAssignableFrom(UiOrganization.class) || Serializable.class.isAssignableFrom(UiOrganization.class)) {
                organization = (UiOrganization) bundle.get("organization");
            } else {
                throw new UnsupportedOperationException(UiOrganization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (organization == null) {
                throw new IllegalArgumentException("Argument \"organization\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"organization\" is missing and does not have an android:defaultValue");
        }
        // customOrganization and customJobTitle are required like the other strings, so the caller
        // must put them in even when empty.
        String customOrganization;
        if (bundle.containsKey("customOrganization")) {
            customOrganization = bundle.getString("customOrganization");
            if (customOrganization == null) {
                throw new IllegalArgumentException("Argument \"customOrganization\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customOrganization\" is missing and does not have an android:defaultValue");
        }
        UiJobTitle jobTitle;
        if (bundle.containsKey("jobTitle")) {
            if (Parcelable.class.isAssignableFrom(UiJobTitle.class) || Serializable.class.isAssignableFrom(UiJobTitle.class)) {
                jobTitle = (UiJobTitle) bundle.get("jobTitle");
            } else {
                throw new UnsupportedOperationException(UiJobTitle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (jobTitle == null) {
                throw new IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"jobTitle\" is missing and does not have an android:defaultValue");
        }
        String customJobTitle;
        if (bundle.containsKey("customJobTitle")) {
            customJobTitle = bundle.getString("customJobTitle");
            if (customJobTitle == null) {
                throw new IllegalArgumentException("Argument \"customJobTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customJobTitle\" is missing and does not have an android:defaultValue");
        }
        // The constructor takes its arguments in a different order from the reading order above.
        // gender comes before dob and profile comes last, so keep the positions matched when
        // adding a value.
        return new SignupAddressFragmentArgs(username, phone, password, confirmPassword, gender, dob, nrc, organization,
                customOrganization, jobTitle, customJobTitle, profile);
    }

    /**
     * Stores the values with no checks. A caller that passes null for anything but profile will
     * make hashCode throw NullPointerException.
     */
    public SignupAddressFragmentArgs(String username, String phone, String password, String confirmPassword, Re21Gender gender, LocalDateWrapper dob, UiNrc nrc, UiOrganization organization, String customOrganization, UiJobTitle jobTitle, String customJobTitle, Image profile) {
        this.username = username;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.gender = gender;
        this.dob = dob;
        this.nrc = nrc;
        this.organization = organization;
        this.customOrganization = customOrganization;
        this.jobTitle = jobTitle;
        this.customJobTitle = customJobTitle;
        this.profile = profile;
    }

    /**
     * Two instances are equal only if they are the same class and all twelve fields match.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SignupAddressFragmentArgs that = (SignupAddressFragmentArgs) object;
        if (!Intrinsics.areEqual(username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, that.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmPassword, that.confirmPassword)) {
            return false;
        }
        // gender is compared by reference, not with equals.
        if (gender != that.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(dob, that.dob)) {
            return false;
        }
        if (!Intrinsics.areEqual(nrc, that.nrc)) {
            return false;
        }
        if (!Intrinsics.areEqual(organization, that.organization)) {
            return false;
        }
        if (!Intrinsics.areEqual(customOrganization, that.customOrganization)) {
            return false;
        }
        if (!Intrinsics.areEqual(jobTitle, that.jobTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(customJobTitle, that.customJobTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, that.profile)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes in declaration order with the usual multiply-by-31 step, wrapping on
     * int overflow. Example: if username hashes to 1 and phone to 2, result is 31 * 1 + 2 = 33
     * after the phone step.
     */
    @Override
    public int hashCode() {
        // Dereferences each required field directly, which relies on the non-null rule that
        // fromBundle enforces.
        int result = username.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + password.hashCode();
        result = 31 * result + confirmPassword.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + dob.hashCode();
        result = 31 * result + nrc.hashCode();
        result = 31 * result + organization.hashCode();
        result = 31 * result + customOrganization.hashCode();
        result = 31 * result + jobTitle.hashCode();
        result = 31 * result + customJobTitle.hashCode();
        // A missing profile contributes 0, so instances differing only in a null versus absent
        // profile hash the same.
        result = 31 * result + ((profile != null) ? profile.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field's value as it is; a null profile appears as "profile=null".
     */
    @Override
    public String toString() {
        return "SignupAddressFragmentArgs(" +
                "username=" + username +
                ", phone=" + phone +
                ", password=" + password +
                ", confirmPassword=" + confirmPassword +
                ", gender=" + gender +
                ", dob=" + dob +
                ", nrc=" + nrc +
                ", organization=" + organization +
                ", customOrganization=" + customOrganization +
                ", jobTitle=" + jobTitle +
                ", customJobTitle=" + customJobTitle +
                ", profile=" + profile +
                ")";
    }
}
