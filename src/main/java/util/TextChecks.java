package util;

/**
 * Text tests called from both Java and Kotlin.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /** True when the text is there and holds something other than white space. */
    public static boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
