package strings;

/**
 * The small string-building and hash steps that toString() and hashCode() methods share. Each member does
 * its step with java.lang.StringBuilder or Object.hashCode.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** A builder holding first followed by second. */
    public static StringBuilder start(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendLast(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return appendLast(builder, value, closing);
    }

    public static String finish(StringBuilder builder, Object value, char closing) {
        return appendLast(builder, value, closing);
    }

    /** Result is (value hash + hash) * multiplier, wrapping on int overflow. */
    public static int combine(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
