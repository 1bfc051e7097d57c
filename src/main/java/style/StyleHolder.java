/*
 * Holds a suggestion list style; getStyle returns it, or throws Kotlin's
 * UninitializedPropertyAccessException while it has not been assigned.
 */
package style;

import io.getstream.chat.android.ui.suggestion.list.SuggestionListViewStyle;

/**
 * Holds a style that is assigned after construction.
 */
public class StyleHolder {

    public SuggestionListViewStyle style;

    public final SuggestionListViewStyle getStyle() {
        SuggestionListViewStyle localStyle = this.style;
        if (localStyle == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("style");
            // The call above always throws, so this line is never reached.
            throw null;
        }

        return localStyle;
    }
}
