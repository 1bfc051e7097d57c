/*
 * Value object holding sixteen colour, border-width and size settings for a reaction bubble, with
 * Mine and Theirs variants of the border and fill. The Theirs border colour and width are boxed
 * and may be null, while the Mine ones are primitives. equals, hashCode and toString cover all
 * sixteen fields.
 */
package chat.reactions;

import b5.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class SingleReactionViewStyle {
    /**
     * NONE is null, not a default style, so a reference to it must be null-checked before use.
     */
    public static final SingleReactionViewStyle NONE = null;
    /**
     * Computed once at class load as one density-independent pixel converted through
     * DisplayUtils.dpToPx, times 1.5; if that conversion returns 2, the width is 3.0.
     */
    public static final float defaultBorderWidth = DisplayUtils.dpToPx(1) * 1.5f;
    public final int bubbleBorderColorMine;
    /**
     * Null is an allowed value here and in bubbleBorderWidthTheirs; equals treats two nulls as
     * equal and hashCode counts null as 0.
     */
    public final Integer bubbleBorderColorTheirs;
    public final float bubbleBorderWidthMine;
    public final Float bubbleBorderWidthTheirs;
    public final int bubbleColorMine;
    public final int bubbleColorTheirs;
    public final int bubbleHeight;
    public final int bubbleRadius;
    public final int largeTailBubbleCy;
    public final int largeTailBubbleOffset;
    public final int largeTailBubbleRadius;
    public final int reactionOrientation;
    public final int smallTailBubbleCy;
    public final int smallTailBubbleOffset;
    public final int smallTailBubbleRadius;
    public final int totalHeight;

    /**
     * Arguments follow the order that equals, hashCode and toString use, not the alphabetical
     * field order: the fill colours come before the border widths, totalHeight comes seventh, and
     * each tail's radius comes before its offset.
     */
    public SingleReactionViewStyle(int bubbleBorderColorMine, Integer bubbleBorderColorTheirs, int bubbleColorMine, int bubbleColorTheirs, float bubbleBorderWidthMine, Float bubbleBorderWidthTheirs, int totalHeight, int bubbleHeight, int bubbleRadius, int largeTailBubbleCy, int largeTailBubbleRadius, int largeTailBubbleOffset, int smallTailBubbleCy, int smallTailBubbleRadius, int smallTailBubbleOffset, int reactionOrientation) {
        this.bubbleBorderColorMine = bubbleBorderColorMine;
        this.bubbleBorderColorTheirs = bubbleBorderColorTheirs;
        this.bubbleColorMine = bubbleColorMine;
        this.bubbleColorTheirs = bubbleColorTheirs;
        this.bubbleBorderWidthMine = bubbleBorderWidthMine;
        this.bubbleBorderWidthTheirs = bubbleBorderWidthTheirs;
        this.totalHeight = totalHeight;
        this.bubbleHeight = bubbleHeight;
        this.bubbleRadius = bubbleRadius;
        this.largeTailBubbleCy = largeTailBubbleCy;
        this.largeTailBubbleRadius = largeTailBubbleRadius;
        this.largeTailBubbleOffset = largeTailBubbleOffset;
        this.smallTailBubbleCy = smallTailBubbleCy;
        this.smallTailBubbleRadius = smallTailBubbleRadius;
        this.smallTailBubbleOffset = smallTailBubbleOffset;
        this.reactionOrientation = reactionOrientation;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleReactionViewStyle)) {
            return false;
        }
        SingleReactionViewStyle singleReactionViewStyle = (SingleReactionViewStyle) obj;
        // Boxing bubbleBorderWidthMine through Float.valueOf makes equality bitwise, since
        // Float.equals compares floatToIntBits. NaN therefore equals NaN while 0.0f and -0.0f
        // differ, matching the floatToIntBits term in hashCode.
        return this.bubbleBorderColorMine == singleReactionViewStyle.bubbleBorderColorMine && Intrinsics.areEqual(this.bubbleBorderColorTheirs, singleReactionViewStyle.bubbleBorderColorTheirs) && this.bubbleColorMine == singleReactionViewStyle.bubbleColorMine && this.bubbleColorTheirs == singleReactionViewStyle.bubbleColorTheirs && Intrinsics.areEqual(Float.valueOf(this.bubbleBorderWidthMine), Float.valueOf(singleReactionViewStyle.bubbleBorderWidthMine)) && Intrinsics.areEqual(this.bubbleBorderWidthTheirs, singleReactionViewStyle.bubbleBorderWidthTheirs) && this.totalHeight == singleReactionViewStyle.totalHeight && this.bubbleHeight == singleReactionViewStyle.bubbleHeight && this.bubbleRadius == singleReactionViewStyle.bubbleRadius && this.largeTailBubbleCy == singleReactionViewStyle.largeTailBubbleCy && this.largeTailBubbleRadius == singleReactionViewStyle.largeTailBubbleRadius && this.largeTailBubbleOffset == singleReactionViewStyle.largeTailBubbleOffset && this.smallTailBubbleCy == singleReactionViewStyle.smallTailBubbleCy && this.smallTailBubbleRadius == singleReactionViewStyle.smallTailBubbleRadius && this.smallTailBubbleOffset == singleReactionViewStyle.smallTailBubbleOffset && this.reactionOrientation == singleReactionViewStyle.reactionOrientation;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in constructor order with the usual multiply-by-31 step, and int fields
        // add their own value. A style with only bubbleBorderColorMine 1 and everything else 0 or
        // null hashes to 31 to the fifteenth power, with int overflow wrapping silently.
        int i = this.bubbleBorderColorMine * 31;
        Integer num = this.bubbleBorderColorTheirs;
        // A null Theirs colour contributes 0, the same as a colour value of 0, so those two styles
        // hash alike while equals still tells them apart.
        int hashCode = (((((((i + (num == null ? 0 : num.hashCode())) * 31) + this.bubbleColorMine) * 31) + this.bubbleColorTheirs) * 31) + Float.floatToIntBits(this.bubbleBorderWidthMine)) * 31;
        Float f = this.bubbleBorderWidthTheirs;
        return ((((((((((((((((((((hashCode + (f != null ? f.hashCode() : 0)) * 31) + this.totalHeight) * 31) + this.bubbleHeight) * 31) + this.bubbleRadius) * 31) + this.largeTailBubbleCy) * 31) + this.largeTailBubbleRadius) * 31) + this.largeTailBubbleOffset) * 31) + this.smallTailBubbleCy) * 31) + this.smallTailBubbleRadius) * 31) + this.smallTailBubbleOffset) * 31) + this.reactionOrientation;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder c = new StringBuilder("SingleReactionViewStyle(bubbleBorderColorMine=");
        c.append(this.bubbleBorderColorMine);
        c.append(", bubbleBorderColorTheirs=");
        c.append(this.bubbleBorderColorTheirs);
        c.append(", bubbleColorMine=");
        c.append(this.bubbleColorMine);
        c.append(", bubbleColorTheirs=");
        c.append(this.bubbleColorTheirs);
        c.append(", bubbleBorderWidthMine=");
        c.append(this.bubbleBorderWidthMine);
        c.append(", bubbleBorderWidthTheirs=");
        c.append(this.bubbleBorderWidthTheirs);
        c.append(", totalHeight=");
        c.append(this.totalHeight);
        c.append(", bubbleHeight=");
        c.append(this.bubbleHeight);
        c.append(", bubbleRadius=");
        c.append(this.bubbleRadius);
        c.append(", largeTailBubbleCy=");
        c.append(this.largeTailBubbleCy);
        c.append(", largeTailBubbleRadius=");
        c.append(this.largeTailBubbleRadius);
        c.append(", largeTailBubbleOffset=");
        c.append(this.largeTailBubbleOffset);
        c.append(", smallTailBubbleCy=");
        c.append(this.smallTailBubbleCy);
        c.append(", smallTailBubbleRadius=");
        c.append(this.smallTailBubbleRadius);
        c.append(", smallTailBubbleOffset=");
        c.append(this.smallTailBubbleOffset);
        c.append(", reactionOrientation=");
        // The last field and the closing parenthesis go to StringBuilders.finish, whose result is
        // returned as the text.
        return StringBuilders.finish(c, this.reactionOrientation, ')');
    }
}
