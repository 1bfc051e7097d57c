/*
 * A function that maps a regex MatchResult to the IntRange of matched indices. findMatches in
 * HighlightKt maps every match through this shared, stateless INSTANCE.
 */
package app.chat.observe;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class MatchValueMapper extends Lambda implements Function1 {
    public static final MatchValueMapper INSTANCE = new MatchValueMapper();

    public MatchValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        MatchResult matchResult = (MatchResult) value;
        Intrinsics.checkNotNullParameter(matchResult, "it");
        return matchResult.getRange();
    }
}
