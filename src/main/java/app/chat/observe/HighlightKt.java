/*
 * Builds styled text by finding regex matches in a string and wrapping each matched range in a
 * StyleSpan. findMatches compiles each pattern, optionally case-insensitive, and collects every
 * match as an IntRange through MatchValueMapper. highlight then turns those ranges into spans on a
 * SpannableString. The two public wrappers differ only in the style value they pass.
 */
package app.chat.observe;

import android.text.SpannableString;
import android.text.style.StyleSpan;



import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import items.Item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.EmptySet;
import kotlin.text.RegexOption;

import kotlin.ranges.RangesKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import regex.FirstMatch;
import regex.NextMatch;
import kotlin.text.Regex;

import kotlin.collections.SetsKt;

import sequences.GeneratedSequence;
import sequences.MappedSequence;
import sequences.Sequences;

public final class HighlightKt {
    /**
     * Ranges are inclusive, so each span ends one past getLast. The range 2..4 styles characters
     * 2, 3 and 4, with a span end of 5. Overlapping ranges each get their own span.
     */
    public static final SpannableString highlight(String str, int style, List<IntRange> list) {
        SpannableString spannableString = new SpannableString(str);
        Iterator<IntRange> iterator = list.iterator();
        while (iterator.hasNext()) {
            IntProgression next = iterator.next();
            spannableString.setSpan(new StyleSpan(style), next.getFirst(), next.getLast() + 1, 33);
        }
        return spannableString;
    }

    public static final List<IntRange> findMatches(String str, List<String> list, boolean ignoreCase) {
        // Case-insensitive matching is opt-in; with ignoreCase false the option set is empty.
        RegexOption option = RegexOption.IGNORE_CASE;
        if (!ignoreCase) {
            option = null;
        }
        Iterable iterable = option != null ? SetsKt.setOf(option) : EmptySet.INSTANCE;
        List matches = null;
        if (list != null) {
            ArrayList found = new ArrayList();
            matches = found;
            Iterator<String> patterns = list.iterator();
            while (true) {
                if (!patterns.hasNext()) {
                    break;
                }
                String patternText = patterns.next();
                Intrinsics.checkNotNullParameter(patternText, "pattern");
                // Option values are ORed into Pattern flags. When the CASE_INSENSITIVE bit (2) is
                // on, UNICODE_CASE is added so that letters beyond ASCII also match regardless of
                // case.
                int i = 0;
                Iterator options = iterable.iterator();
                while (true) {
                    if (!options.hasNext()) {
                        break;
                    }
                    i |= ((RegexOption) options.next()).getValue();
                }
                int flags = (i & 2) != 0 ? Pattern.UNICODE_CASE | i : i;
                Pattern pattern = Pattern.compile(patternText, flags);
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern, ensureU\u2026odeCase(options.toInt()))");
                Regex regex = new Regex(pattern);
                if (str.length() < 0) {
                    StringBuilder message = new StringBuilder("Start index out of bounds: ").append(0).append(", input length: ");
                    message.append(str.length());
                    throw new IndexOutOfBoundsException(message.toString());
                }
                // Matches are generated from index 0, each next search starting after the previous
                // match, and every match is mapped to its range. Ranges from all patterns go into
                // one list in pattern order, with duplicates kept.
                FirstMatch firstMatch = new FirstMatch(regex, str, 0);
                NextMatch nextMatch = NextMatch.INSTANCE;
                Intrinsics.checkNotNullParameter(nextMatch, "nextFunction");
                MappedSequence mapped = (MappedSequence) Sequences.map(new GeneratedSequence<>(firstMatch, nextMatch), MatchValueMapper.INSTANCE);
                Iterator iterator = mapped.source.iterator();
                while (iterator.hasNext()) {
                    found.add(mapped.transformer.invoke(iterator.next()));
                }
            }
        }
        // A null pattern list highlights the whole string; for "hello" that is 0..4. An empty
        // list, or patterns that never match, give an empty list and no spans.
        return matches == null ? CollectionsKt.listOf(RangesKt.until(0, str.length())) : matches;
    }

    public static SpannableString highlightDefault$default(String str, List list, boolean ignoreCase, int mask) {
        // Bit 2 of the mask marks ignoreCase as omitted, in which case it defaults to false.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The matched ranges are styled with style 2; a null list styles the whole string.
        return highlight(str, 2, findMatches(str, list, ignoreCase));
    }

    public static final SpannableString highlightPatterns(String str, List<String> list, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return highlight(str, 1, findMatches(str, list, ignoreCase));
    }

    public static final String placeholder(Item item) {
        return "";
    }
}
