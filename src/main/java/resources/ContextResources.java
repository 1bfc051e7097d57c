/*
 * Looks up colours and dimension sizes on a given context; the class has no instances.
 */
package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups on a context.
 */
public final class ContextResources {
    private ContextResources() {
    }

    public static int getColorCompat(Context context, int colorRes) {
        // ContextCompat resolves the colour against the context's theme on every API level.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        // Rounds the dimension to whole pixels; a nonzero size becomes at least one pixel.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
