package style;

import ki.j_2;

/**
 * Holds a style that is assigned after construction.
 */
public class StyleHolder {

    public j_2 style;

    public final j_2 getStyle() {
        j_2 localStyle = this.style;
        // This method never returns null: an unassigned style ends in a throw here.
        if (localStyle == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("style");
            throw null;
        }

        return localStyle;
    }
}
