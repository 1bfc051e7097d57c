package ui.typing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import b5.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.R;

import ktx.LayoutInflaterProvider;

/**
 * Draws three grey dots in a row, each pulsing in alpha on a shared 800 ms clock with staggered
 * phases. draw invalidates itself every frame, so the pulse keeps running for as long as the
 * drawable is drawn. Alpha and colour filter requests are ignored.
 */
public final class TypingIndicatorDrawable extends Drawable {

    public final Paint paint;

    public final int intrinsicWidth;

    public final int intrinsicHeight;

    public final float dotSize;

    public final float dotRadius;

    public final float dotSpacing;

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * 0 is PixelFormat.UNKNOWN.
     */
    public int getOpacity() {
        return 0;
    }

    public int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    public int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        for (int i = 0; i < 3; ++i) {
            // Each dot pulses with its own phase offset within an 800 ms cycle
            long timestamp = (System.currentTimeMillis() + (3 - i) * 166) % 800;
            // The alpha runs from half to full. At timestamp 250, sin(pi/2) = 1 gives
            // (1*0.5+0.5)*255 = 255. From 500 to 799, and at 0, the result is 0.5*255 truncated to
            // 127.
            paint.setAlpha((int) (((timestamp > 500L ? 0.0F : (float) Math.abs(Math.sin(timestamp * 3.141592653589793 / 500.0F))) * 0.5F + 0.5F) * 255));
            // Left edges fall at i*(spacing+size). With 3 dp gaps and 5 dp dots that is 0, 8 and
            // 16 dp, so the last dot ends at 21 dp inside the 24 dp width.
            float f_left = (float) i * this.dotSpacing + (float) i * this.dotSize;
            float radius = this.dotRadius;
            // The centre y equals the radius, so the dots touch the top edge and fill the 5 dp
            // intrinsic height.
            canvas.drawCircle(f_left + radius, radius, radius, this.paint);
        }
        // Invalidating at the end of each draw asks for another frame, which continues the
        // animation.
        this.invalidateSelf();
    }

    public TypingIndicatorDrawable(Context context) {
        paint = new Paint();
        paint.setColor(LayoutInflaterProvider.getColor(context, R.color.stream_ui_grey));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        dotSpacing = DisplayUtils.dpToPxPrecise(3);
        dotSize = DisplayUtils.dpToPxPrecise(5);
        dotRadius = dotSize / (float) 2;
        intrinsicWidth = DisplayUtils.dpToPx(24);
        intrinsicHeight = DisplayUtils.dpToPx(5);
    }
}
