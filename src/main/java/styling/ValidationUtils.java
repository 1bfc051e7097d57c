package styling;

import android.content.res.TypedArray;

/**
 * Reads optional style attributes: null when the attribute is not set.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static Integer getColorOrNull(TypedArray typedArray, int index) {
        return typedArray.hasValue(index) ? Integer.valueOf(typedArray.getColor(index, 0)) : null;
    }

    public static Float getDimensionOrNull(TypedArray typedArray, int index) {
        return typedArray.hasValue(index) ? Float.valueOf(typedArray.getDimension(index, 0f)) : null;
    }
}
