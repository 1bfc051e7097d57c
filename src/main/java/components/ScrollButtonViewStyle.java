/*
 * Immutable value holding the style settings for a list's scroll button and its badge: colors,
 * elevations, icons, text style, gravity and margin. Equality, hash code and text form all cover
 * the twelve fields in declaration order, so two styles built from the same values compare equal
 * and print alike.
 */
package components;

import android.graphics.drawable.Drawable;

public final class ScrollButtonViewStyle {
    public final boolean scrollButtonEnabled;
    public final boolean scrollButtonUnreadEnabled;
    public final int scrollButtonColor;
    public final int scrollButtonRippleColor;
    /**
     * Boxed so it can be null, and equals and hashCode treat null as a value of its own, hashing
     * it as 0.
     */
    public final Integer scrollButtonBadgeColor;
    public final float scrollButtonElevation;
    /**
     * May be null, and null adds 0 to the hash, as does a null badge icon. Drawables compare with
     * their own equals, which the platform Drawable class does not override, so two separate
     * instances of the same image are unequal unless a subclass says otherwise.
     */
    public final Drawable scrollButtonIcon;
    public final jg.c_2 scrollButtonBadgeTextStyle;
    public final Drawable scrollButtonBadgeIcon;
    public final int scrollButtonBadgeGravity;
    public final float scrollButtonBadgeElevation;
    public final int scrollButtonInternalMargin;

    public ScrollButtonViewStyle(
        boolean scrollButtonEnabled,
        boolean scrollButtonUnreadEnabled,
        int scrollButtonColor,
        int scrollButtonRippleColor,
        Integer scrollButtonBadgeColor,
        float scrollButtonElevation,
        Drawable scrollButtonIcon,
        jg.c_2 scrollButtonBadgeTextStyle,
        Drawable scrollButtonBadgeIcon,
        int scrollButtonBadgeGravity,
        float scrollButtonBadgeElevation,
        int scrollButtonInternalMargin
    ) {
        this.scrollButtonEnabled = scrollButtonEnabled;
        this.scrollButtonUnreadEnabled = scrollButtonUnreadEnabled;
        this.scrollButtonColor = scrollButtonColor;
        this.scrollButtonRippleColor = scrollButtonRippleColor;
        this.scrollButtonBadgeColor = scrollButtonBadgeColor;
        this.scrollButtonElevation = scrollButtonElevation;
        this.scrollButtonIcon = scrollButtonIcon;
        this.scrollButtonBadgeTextStyle = scrollButtonBadgeTextStyle;
        this.scrollButtonBadgeIcon = scrollButtonBadgeIcon;
        this.scrollButtonBadgeGravity = scrollButtonBadgeGravity;
        this.scrollButtonBadgeElevation = scrollButtonBadgeElevation;
        this.scrollButtonInternalMargin = scrollButtonInternalMargin;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns at once, and null or any other type is unequal because
        // instanceof is false for them.
        if (this == other) return true;
        if (!(other instanceof ScrollButtonViewStyle)) return false;

        ScrollButtonViewStyle that = (ScrollButtonViewStyle) other;

        if (this.scrollButtonEnabled != that.scrollButtonEnabled) return false;
        if (this.scrollButtonUnreadEnabled != that.scrollButtonUnreadEnabled) return false;
        if (this.scrollButtonColor != that.scrollButtonColor) return false;
        if (this.scrollButtonRippleColor != that.scrollButtonRippleColor) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollButtonBadgeColor, that.scrollButtonBadgeColor)) return false;
        // Floats are compared boxed, so this follows Float.equals: NaN equals NaN and 0.0f differs
        // from -0.0f, which matches the floatToIntBits values used in hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollButtonElevation, that.scrollButtonElevation)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollButtonIcon, that.scrollButtonIcon)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollButtonBadgeTextStyle, that.scrollButtonBadgeTextStyle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollButtonBadgeIcon, that.scrollButtonBadgeIcon)) return false;
        if (this.scrollButtonBadgeGravity != that.scrollButtonBadgeGravity) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollButtonBadgeElevation, that.scrollButtonBadgeElevation)) return false;
        if (this.scrollButtonInternalMargin != that.scrollButtonInternalMargin) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the fields in declaration order. For example,
        // enabled true and unread false give 1 and then 31, a color of 5 then gives 31*31+5 = 966,
        // and each later field repeats the step, with int overflow wrapping silently.
        int result = this.scrollButtonEnabled ? 1 : 0;
        result = 31 * result + (this.scrollButtonUnreadEnabled ? 1 : 0);
        result = 31 * result + this.scrollButtonColor;
        result = 31 * result + this.scrollButtonRippleColor;
        result = 31 * result + (this.scrollButtonBadgeColor == null ? 0 : this.scrollButtonBadgeColor.hashCode());
        result = 31 * result + Float.floatToIntBits(this.scrollButtonElevation);
        result = 31 * result + (this.scrollButtonIcon == null ? 0 : this.scrollButtonIcon.hashCode());
        result = 31 * result + this.scrollButtonBadgeTextStyle.hashCode();
        result = 31 * result + (this.scrollButtonBadgeIcon == null ? 0 : this.scrollButtonBadgeIcon.hashCode());
        result = 31 * result + this.scrollButtonBadgeGravity;
        result = 31 * result + Float.floatToIntBits(this.scrollButtonBadgeElevation);
        result = 31 * result + this.scrollButtonInternalMargin;
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order. Nullable fields print as null, and
        // drawables use their own toString.
        return "ScrollButtonViewStyle(scrollButtonEnabled=" + this.scrollButtonEnabled + ", scrollButtonUnreadEnabled=" + this.scrollButtonUnreadEnabled + ", scrollButtonColor=" + this.scrollButtonColor + ", scrollButtonRippleColor=" + this.scrollButtonRippleColor + ", scrollButtonBadgeColor=" + this.scrollButtonBadgeColor + ", scrollButtonElevation=" + this.scrollButtonElevation + ", scrollButtonIcon=" + this.scrollButtonIcon + ", scrollButtonBadgeTextStyle=" + this.scrollButtonBadgeTextStyle + ", scrollButtonBadgeIcon=" + this.scrollButtonBadgeIcon + ", scrollButtonBadgeGravity=" + this.scrollButtonBadgeGravity + ", scrollButtonBadgeElevation=" + this.scrollButtonBadgeElevation + ", scrollButtonInternalMargin=" + this.scrollButtonInternalMargin + ')';
    }
}
