/*
 * An input filter that strips disallowed characters from each inserted chunk of text before it
 * reaches the field. dest and the target range are not consulted.
 */
package input;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LetterOnlyFilter implements InputFilter {

  public LetterOnlyFilter() {}

  // Removes every character that is not a Latin letter, a Myanmar character or a space
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

    // Returning null tells Android to accept the input unchanged, which is the result when source
    // is null.
    if (source != null) {
      CharSequence subSource;
      subSource = source.subSequence(start, end);
      if (subSource != null) {
        // The class is negated, so it matches each character outside the allowed set; typing "ab1
        // c!" yields "ab c".
        final String allowedPattern = "[^A-Za-z\u1000-\u103f\u1050-\u109f ]";
        final String replacement = "";
        // The pattern is compiled again on every call.
        Pattern nativePattern = Pattern.compile(allowedPattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");

        final Matcher m = nativePattern.matcher(subSource);
        // The returned text replaces source's start..end range, so an insertion made only of
        // disallowed characters becomes empty and is dropped.
        final CharSequence s = m.replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(s, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return s;
      }
    }
    return null;
  }
}
