package ui.typing;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.ui.common.style.TextStyle;

/**
 * Immutable pair of an animation view resource id and a users text style. Equality, hashing and
 * toString each cover both fields.
 */
public final class TypingIndicatorViewStyle {
    public final int animationViewResId;

    public final TextStyle usersTextStyle;

    public TypingIndicatorViewStyle(int animationViewResId, TextStyle usersTextStyle) {
        super();
        this.usersTextStyle = usersTextStyle;
        this.animationViewResId = animationViewResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TypingIndicatorViewStyle)) {
                return false;
            } else {
                TypingIndicatorViewStyle other = (TypingIndicatorViewStyle) o;
                if (this.animationViewResId != other.animationViewResId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.usersTextStyle, other.usersTextStyle)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Both fields are combined with a 31 multiplier. For example, resource id 5 with a style
        // hash of 2 gives 157.
        return this.animationViewResId * 31 + this.usersTextStyle.hashCode();
    }

    @Override
    public String toString() {
        // The labels typingIndicatorAnimationView and typingIndicatorUsersTextStyle differ from
        // the field names. Anything reading this text sees those labels.
        return "TypingIndicatorViewStyle(typingIndicatorAnimationView=" + this.animationViewResId + ", typingIndicatorUsersTextStyle=" + this.usersTextStyle + ')';
    }
}
