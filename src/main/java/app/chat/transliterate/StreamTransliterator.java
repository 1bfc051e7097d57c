/*
 * A contract for turning a string into its transliterated form; AndroidTransliterator implements
 * it.
 */
package app.chat.transliterate;

public interface StreamTransliterator {
    String transliterate(String str);
}
