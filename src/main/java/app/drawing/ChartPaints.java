/*
 * Prepares two anti-aliased fill paints from a theme's primary and secondary colors and provides a
 * sign helper for directional drawing.
 */
package app.drawing;

import android.graphics.Paint;

import theme.ThemeColors;

public final class ChartPaints {
    public final Paint primaryPaint;
    public final Paint secondaryPaint;
    public final ThemeColors theme;

    public boolean flipped;
    public int offsetX;
    public int offsetY;

    public ChartPaints(ThemeColors theme) {
        this.theme = theme;

        // Colors are copied from the theme once here, so later changes to the theme object do not
        // reach these paints.
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        primaryPaint.setColor(theme.primaryColor);
        primaryPaint.setStyle(Paint.Style.FILL);

        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setColor(theme.secondaryColor);
        secondaryPaint.setStyle(Paint.Style.FILL);
    }

    // The value is negated when both flags are equal.
    public final float applyDirection(boolean vertical, boolean flipped, float value) {
        // For example, applyDirection(true, false, 5f) returns 5f, and applyDirection(false,
        // false, 5f) returns -5f. The flipped parameter shadows the instance field, which this
        // method never reads.
        if (vertical && !flipped) {
            return value;
        } else if (vertical && flipped) {
            return -value;
        } else if (!flipped) {
            return -value;
        } else {
            return value;
        }
    }
}
