package regex;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Gives the match after the given one; null after the last.
 */
public final class NextMatch implements Function1<MatchResult, MatchResult> {
    public static final NextMatch INSTANCE = new NextMatch();

    private NextMatch() {
    }

    @Override
    public MatchResult invoke(MatchResult match) {
        return match.next();
    }
}
