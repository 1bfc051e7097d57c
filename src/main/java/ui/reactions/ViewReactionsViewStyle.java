/*
 * Holds the colours, border widths, pixel sizes and alignment used to draw reaction bubbles, split
 * into Mine and Theirs variants. fromAttributes reads colours, widths and alignment from a themed
 * attribute set, with grey resource colours and the 1.5 dp width as fallbacks, and takes every
 * size from fixed dimension resources. The Theirs colour and width stay null when unset. equals,
 * hashCode and toString all cover the nineteen fields in declaration order, which gives the class
 * value semantics.
 */
package ui.reactions;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import b5.DisplayUtils;

import common.Styleables;

import io.getstream.chat.android.common.MessageOptionsUserReactionAlignment;
import io.re21.coach.R;

import java.util.Objects;

import resources.ContextResources;

import styling.ValidationUtils;

import transform.StyleTransformers;

/**
 * Style for the reactions view.
 */
public final class ViewReactionsViewStyle {
    /**
     * A default border width for the reaction bubble
     */
    public static final float defaultBorderWidth = 1.5F * DisplayUtils.dpToPx(1);
    /**
     * Read from attribute index 1, falling back to the whisper grey.
     */
    public final int bubbleBorderColorMine;
    /**
     * Null when attribute index 2 is unset. equals treats two nulls as equal, and hashCode counts
     * null as 0.
     */
    public final Integer bubbleBorderColorTheirs;
    /**
     * Read from attribute index 5, falling back to the whisper grey.
     */
    public final int bubbleColorMine;
    /**
     * Read from attribute index 6, falling back to the gainsboro grey.
     */
    public final int bubbleColorTheirs;
    /**
     * In pixels, from attribute index 3, falling back to defaultBorderWidth.
     */
    public final float bubbleBorderWidthMine;
    /**
     * Null when attribute index 4 is unset; like the Theirs colour, it has no fallback.
     */
    public final Float bubbleBorderWidthTheirs;
    /**
     * fromAttributes fills this field and the eleven size fields after it only from dimension
     * resources, never from the attribute set, so a theme or layout attribute cannot change them
     * per view.
     */
    public final int totalHeight;
    public final int horizontalPadding;
    public final int itemSize;
    public final int bubbleHeight;
    public final int bubbleRadius;
    public final int largeTailBubbleCy;
    public final int largeTailBubbleRadius;
    public final int largeTailBubbleOffset;
    public final int smallTailBubbleCy;
    public final int smallTailBubbleRadius;
    public final int smallTailBubbleOffset;
    public final int verticalPadding;
    /**
     * Integer value of a MessageOptionsUserReactionAlignment, read from attribute index 0 and
     * falling back to BY_USER's value.
     */
    public final int messageOptionsUserReactionOrientation;
    public static final ViewReactionsViewStyle DEFAULT = null;

    /**
     * Creates [ViewReactionsViewStyle] with the defaults for some params and defined attributes from [TypedArray] for the other.
     *
     * @param context The context to work with
     * @param attrs The [AttributeSet] that has the values defined for the [ViewReactionsViewStyle] properties
     *
     * @return The [ViewReactionsViewStyle] object configured with provided attribute values
     */
    public static ViewReactionsViewStyle fromAttributes(Context context, AttributeSet attrs) {
        float bubbleBorderWidthMine;
        Intrinsics.checkNotNullParameter(context, "context");
        // The theme attribute streamUiMessageListViewReactionsStyle supplies any values missing
        // from attrs. A defStyleRes of 0 adds no style-resource fallback, and a null attrs still
        // yields the theme's values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.viewReactionsView, R.attr.streamUiMessageListViewReactionsStyle, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…         0,\n            )");
        // Gainsboro becomes the Theirs bubble fallback, and the two whisper lookups back the Mine
        // border and the Mine bubble.
        int defaultColorResExt = ContextResources.getColorCompat(context, R.color.stream_ui_grey_gainsboro);
        int defaultColorResExt2 = ContextResources.getColorCompat(context, R.color.stream_ui_grey_whisper);
        int defaultColorResExt3 = ContextResources.getColorCompat(context, R.color.stream_ui_grey_whisper);
        bubbleBorderWidthMine = defaultBorderWidth;
        MessageOptionsUserReactionAlignment globalDefault = MessageOptionsUserReactionAlignment.BY_USER;
        int orientation = globalDefault.getValue();
        // Each index is a position in the Styleables.viewReactionsView array, so reordering that
        // array shifts every read below.
        int bubbleBorderColorMine = typedArray.getColor(1, defaultColorResExt2);
        // The Theirs values come back as nullable boxed types and take no fallback argument.
        Integer bubbleBorderColorTheirs = ValidationUtils.getColorOrNull(typedArray, 2);
        // getDimension returns a float already scaled to pixels. Example: if dpToPx(1) gives 2,
        // the fallback is 1.5 × 2 = 3.0 px.
        bubbleBorderWidthMine = (float) typedArray.getDimension(3, bubbleBorderWidthMine);
        Float bubbleBorderWidthTheirs = ValidationUtils.getDimensionOrNull(typedArray, 4);
        int bubbleColorMine = typedArray.getColor(5, defaultColorResExt3);
        int bubbleColorTheirs = typedArray.getColor(6, defaultColorResExt);
        int defaultAlignment = globalDefault.getValue();
        // A set index 0 replaces the BY_USER value assigned earlier.
        orientation = typedArray.getInt(0, defaultAlignment);
        // Recycled only after every attribute read, because a TypedArray must not be used once
        // recycled.
        typedArray.recycle();
        // These sizes come from resources rather than the typed array, so reading them after
        // recycle is fine.
        int totalHeight = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_total_height);
        int horizontalPadding = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_horizontal_padding);
        int itemSize = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_item_size);
        int bubbleHeight = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_bubble_height);
        int bubbleRadius = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_bubble_radius);
        int largeTailBubbleCy = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_large_tail_bubble_cy);
        int largeTailBubbleRadius = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_large_tail_bubble_radius);
        int largeTailBubbleOffset = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_large_tail_bubble_offset);
        int smallTailBubbleCy = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_small_tail_bubble_cy);
        int smallTailBubbleRadius = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_small_tail_bubble_radius);
        int smallTailBubbleOffset = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_small_tail_bubble_offset);
        int verticalPadding = ContextResources.getDimensionPixelSize(context, R.dimen.stream_ui_view_reactions_vertical_padding);
        // The arguments must follow the constructor's parameter order exactly. Most are ints, so
        // swapping two of them still compiles and silently mixes sizes or colours.
        ViewReactionsViewStyle viewReactionsViewStyle = new ViewReactionsViewStyle(
                bubbleBorderColorMine,
                bubbleBorderColorTheirs,
                bubbleColorMine,
                bubbleColorTheirs,
                bubbleBorderWidthMine,
                bubbleBorderWidthTheirs,
                totalHeight,
                horizontalPadding,
                itemSize,
                bubbleHeight,
                bubbleRadius,
                largeTailBubbleCy,
                largeTailBubbleRadius,
                largeTailBubbleOffset,
                smallTailBubbleCy,
                smallTailBubbleRadius,
                smallTailBubbleOffset,
                verticalPadding,
                orientation
        );
        StyleTransformers transformers = StyleTransformers.INSTANCE;
        // Throws NullPointerException when StyleTransformers.viewReactionsTransformer is null;
        // otherwise the style built above is returned.
        Objects.requireNonNull(StyleTransformers.viewReactionsTransformer);
        StyleTransformers transformersAgain = StyleTransformers.INSTANCE;

        return viewReactionsViewStyle;
    }

    /**
     * Stores every argument exactly as given, with no checks or defaults, so a caller that
     * bypasses fromAttributes must supply every value itself.
     */
    public ViewReactionsViewStyle(int bubbleBorderColorMine, Integer bubbleBorderColorTheirs, int bubbleColorMine, int bubbleColorTheirs, float bubbleBorderWidthMine, Float bubbleBorderWidthTheirs, int totalHeight, int horizontalPadding, int itemSize, int bubbleHeight, int bubbleRadius, int largeTailBubbleCy, int largeTailBubbleRadius, int largeTailBubbleOffset, int smallTailBubbleCy, int smallTailBubbleRadius, int smallTailBubbleOffset, int verticalPadding, int messageOptionsUserReactionOrientation) {
        this.bubbleBorderColorMine = bubbleBorderColorMine;
        this.bubbleBorderColorTheirs = bubbleBorderColorTheirs;
        this.bubbleColorMine = bubbleColorMine;
        this.bubbleColorTheirs = bubbleColorTheirs;
        this.bubbleBorderWidthMine = bubbleBorderWidthMine;
        this.bubbleBorderWidthTheirs = bubbleBorderWidthTheirs;
        this.totalHeight = totalHeight;
        this.horizontalPadding = horizontalPadding;
        this.itemSize = itemSize;
        this.bubbleHeight = bubbleHeight;
        this.bubbleRadius = bubbleRadius;
        this.largeTailBubbleCy = largeTailBubbleCy;
        this.largeTailBubbleRadius = largeTailBubbleRadius;
        this.largeTailBubbleOffset = largeTailBubbleOffset;
        this.smallTailBubbleCy = smallTailBubbleCy;
        this.smallTailBubbleRadius = smallTailBubbleRadius;
        this.smallTailBubbleOffset = smallTailBubbleOffset;
        this.verticalPadding = verticalPadding;
        this.messageOptionsUserReactionOrientation = messageOptionsUserReactionOrientation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ViewReactionsViewStyle)) {
            return false;
        } else {
            ViewReactionsViewStyle other = (ViewReactionsViewStyle)o;
            if (this.bubbleBorderColorMine != other.bubbleBorderColorMine) {
                return false;
            } else if (!Intrinsics.areEqual(this.bubbleBorderColorTheirs, other.bubbleBorderColorTheirs)) {
                return false;
            } else if (this.bubbleColorMine != other.bubbleColorMine) {
                return false;
            } else if (this.bubbleColorTheirs != other.bubbleColorTheirs) {
                return false;
            } else if (Float.compare(this.bubbleBorderWidthMine, other.bubbleBorderWidthMine) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.bubbleBorderWidthTheirs, other.bubbleBorderWidthTheirs)) {
                return false;
            } else if (this.totalHeight != other.totalHeight) {
                return false;
            } else if (this.horizontalPadding != other.horizontalPadding) {
                return false;
            } else if (this.itemSize != other.itemSize) {
                return false;
            } else if (this.bubbleHeight != other.bubbleHeight) {
                return false;
            } else if (this.bubbleRadius != other.bubbleRadius) {
                return false;
            } else if (this.largeTailBubbleCy != other.largeTailBubbleCy) {
                return false;
            } else if (this.largeTailBubbleRadius != other.largeTailBubbleRadius) {
                return false;
            } else if (this.largeTailBubbleOffset != other.largeTailBubbleOffset) {
                return false;
            } else if (this.smallTailBubbleCy != other.smallTailBubbleCy) {
                return false;
            } else if (this.smallTailBubbleRadius != other.smallTailBubbleRadius) {
                return false;
            } else if (this.smallTailBubbleOffset != other.smallTailBubbleOffset) {
                return false;
            } else if (this.verticalPadding != other.verticalPadding) {
                return false;
            } else {
                return this.messageOptionsUserReactionOrientation == other.messageOptionsUserReactionOrientation;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.bubbleBorderColorMine);
        Integer borderColorTheirs = this.bubbleBorderColorTheirs;
        int partial = ((result * 31 + (borderColorTheirs == null ? 0 : borderColorTheirs.hashCode())) * 31 + Integer.hashCode(this.bubbleColorMine)) * 31 + Integer.hashCode(this.bubbleColorTheirs);
        // Boxing to Float makes the hash follow the same bit-level equality that Float.compare
        // uses in equals.
        Float borderWidthMine = Float.valueOf(this.bubbleBorderWidthMine);
        // The trailing × 31 is applied here, so the next line only has to add the Theirs width
        // hash.
        result = (partial * 31 + borderWidthMine.hashCode()) * 31;
        Float borderWidthTheirs = this.bubbleBorderWidthTheirs;
        int borderWidthTheirsHash = borderWidthTheirs == null ? 0 : borderWidthTheirs.hashCode();

        // Integer overflow wraps around silently, which is acceptable for a hash code.
        return (((((((((((((result + borderWidthTheirsHash) * 31 + Integer.hashCode(this.totalHeight)) * 31 + Integer.hashCode(this.horizontalPadding)) * 31 + Integer.hashCode(this.itemSize)) * 31 + Integer.hashCode(this.bubbleHeight)) * 31 + Integer.hashCode(this.bubbleRadius)) * 31 + Integer.hashCode(this.largeTailBubbleCy)) * 31 + Integer.hashCode(this.largeTailBubbleRadius)) * 31 + Integer.hashCode(this.largeTailBubbleOffset)) * 31 + Integer.hashCode(this.smallTailBubbleCy)) * 31 + Integer.hashCode(this.smallTailBubbleRadius)) * 31 + Integer.hashCode(this.smallTailBubbleOffset)) * 31 + Integer.hashCode(this.verticalPadding)) * 31 + Integer.hashCode(this.messageOptionsUserReactionOrientation);
    }

    @Override
    public String toString() {
        // Colours print as signed decimal ints and unset Theirs values print as null; for example,
        // the colour 0xFFEEEEEE prints as -1118482.
        return "ViewReactionsViewStyle(bubbleBorderColorMine=" + this.bubbleBorderColorMine + ", bubbleBorderColorTheirs=" + this.bubbleBorderColorTheirs + ", bubbleColorMine=" + this.bubbleColorMine + ", bubbleColorTheirs=" + this.bubbleColorTheirs + ", bubbleBorderWidthMine=" + this.bubbleBorderWidthMine + ", bubbleBorderWidthTheirs=" + this.bubbleBorderWidthTheirs + ", totalHeight=" + this.totalHeight + ", horizontalPadding=" + this.horizontalPadding + ", itemSize=" + this.itemSize + ", bubbleHeight=" + this.bubbleHeight + ", bubbleRadius=" + this.bubbleRadius + ", largeTailBubbleCy=" + this.largeTailBubbleCy + ", largeTailBubbleRadius=" + this.largeTailBubbleRadius + ", largeTailBubbleOffset=" + this.largeTailBubbleOffset + ", smallTailBubbleCy=" + this.smallTailBubbleCy + ", smallTailBubbleRadius=" + this.smallTailBubbleRadius + ", smallTailBubbleOffset=" + this.smallTailBubbleOffset + ", verticalPadding=" + this.verticalPadding + ", messageOptionsUserReactionOrientation=" + this.messageOptionsUserReactionOrientation + ')';
    }
}
