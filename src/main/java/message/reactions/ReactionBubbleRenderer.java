/*
 * Holds the paints and geometry for drawing a reaction bubble, either for the current user's own
 * reaction or for someone else's. The constructor builds the fill paints and the own-border paint
 * from a ViewReactionsViewStyle. The border paint for other users is built lazily and needs both
 * their colour and their width in the style. Callers set isOwn, isLastInRow and offset before
 * calling getHalfBorderWidth or getBubbleOffset, because both read those fields.
 */
package message.reactions;

import android.graphics.Paint;

import b5.DisplayUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import ui.reactions.ViewReactionsViewStyle;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionBubbleRenderer
{
    @Deprecated
    public static final int BUBBLE_OFFSET = DisplayUtils.dpToPx(32);
    public final Paint borderPaint;
    public final Paint fillPaint;
    /**
     * isLastInRow, isOwn and offset are never assigned inside this class; they default to false,
     * false and 0.
     */
    public boolean isLastInRow;
    public boolean isOwn;
    public int offset;
    public final Lazy otherBorderPaint$delegate;
    public final Paint secondaryFillPaint;
    public final ViewReactionsViewStyle style;
    
    public ReactionBubbleRenderer(final ViewReactionsViewStyle style) {
        this.style = style;
        (this.fillPaint = new Paint(1)).setColor(style.bubbleColorTheirs);
        this.fillPaint.setStyle(Paint.Style.FILL);
        (this.secondaryFillPaint = new Paint(1)).setColor(style.bubbleColorMine);
        this.secondaryFillPaint.setStyle(Paint.Style.FILL);
        (this.borderPaint = new Paint(1)).setColor(style.bubbleBorderColorMine);
        this.borderPaint.setStrokeWidth(style.bubbleBorderWidthMine);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // The first read throws IllegalStateException unless both bubbleBorderColorTheirs and
        // bubbleBorderWidthTheirs are set. Once built, the same Paint is returned each time.
        this.otherBorderPaint$delegate = LazyKt.lazy((Function0)new Function0<Paint>() {
            @Override
            public final Paint invoke() {
                if (!ReactionBubbleRenderer.this.hasBorderStyle()) {
                    throw new IllegalStateException("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble".toString());
                }
                final Paint paint = new Paint(1);
                final Integer bubbleBorderColorTheirs = ReactionBubbleRenderer.this.style.bubbleBorderColorTheirs;
                Intrinsics.checkNotNull(bubbleBorderColorTheirs);
                paint.setColor((int)bubbleBorderColorTheirs);
                final Float bubbleBorderWidthTheirs = ReactionBubbleRenderer.this.style.bubbleBorderWidthTheirs;
                Intrinsics.checkNotNull(bubbleBorderWidthTheirs);
                paint.setStrokeWidth(bubbleBorderWidthTheirs);
                paint.setStyle(Paint.Style.STROKE);
                return paint;
            }
        });
    }
    
    /**
     * Example: an own bubble with bubbleBorderWidthMine 4f gives 2f, and another user's bubble
     * without both border values gives 0f.
     */
    public final float getHalfBorderWidth() {
        float borderWidth;
        if (this.isOwn) {
            borderWidth = this.style.bubbleBorderWidthMine;
        }
        else {
            if (!this.hasBorderStyle()) {
                return 0.0f;
            }
            final Float bubbleBorderWidthTheirs = this.style.bubbleBorderWidthTheirs;
            Intrinsics.checkNotNull(bubbleBorderWidthTheirs);
            borderWidth = bubbleBorderWidthTheirs;
        }
        return borderWidth / 2;
    }
    
    public final boolean hasBorderStyle() {
        return this.style.bubbleBorderColorTheirs != null && this.style.bubbleBorderWidthTheirs != null;
    }
    
    /**
     * Example with offset 101 and inset 4: own and last in row gives 101/2 + 4 = 54, because
     * integer division drops the half, or 101 - 54 = 47 when mirrored. Own but not last gives 105
     * minus BUBBLE_OFFSET. Another user's bubble that is last in row gives 50 - 4 = 46; otherwise
     * the result is BUBBLE_OFFSET - 4.
     */
    public final float getBubbleOffset(final boolean mirrored, final float inset) {
        float base = 0.0f;
        float result = 0.0f;
        resolved: {
            if (this.isOwn) {
                if (this.isLastInRow) {
                    result = this.offset / 2 + inset;
                    break resolved;
                }
                base = this.offset + inset - BUBBLE_OFFSET;
            }
            else {
                if (this.isLastInRow) {
                    base = (float)(this.offset / 2);
                }
                else {
                    base = BUBBLE_OFFSET;
                }
                base -= inset;
            }
            result = base;
        }
        // Measured from the opposite edge when mirrored
        if (mirrored) {
            return this.offset - result;
        }
        return result;
    }
}
