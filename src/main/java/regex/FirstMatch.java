package regex;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Finds the first match of a regex in the input from a start index; null when there is none.
 */
public final class FirstMatch implements Function0<MatchResult> {
    public final Regex regex;
    public final CharSequence input;
    public final int startIndex;

    public FirstMatch(Regex regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public MatchResult invoke() {
        return regex.find(input, startIndex);
    }
}
