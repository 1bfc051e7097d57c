/*
 * Formats a LocalDate with a caller-supplied DateTimeFormatter pattern and returns an empty string
 * for a null date; a static block also builds day and month abbreviation maps keyed 1 to 7 and 1
 * to 12.
 */
package app.events;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class DateFormats {
	// Builds the day and month name maps; the results are not kept.
	static {
		MapsKt.mapOf(new Pair[]{
			new Pair<>(1L, "Mon"),
			new Pair<>(2L, "Tue"),
			new Pair<>(3L, "Wed"),
			new Pair<>(4L, "Thu"),
			new Pair<>(5L, "Fri"),
			new Pair<>(6L, "Sat"),
			new Pair<>(7L, "Sun")
		});
		MapsKt.mapOf(new Pair[]{
			new Pair<>(1L, "Jan"),
			new Pair<>(2L, "Feb"),
			new Pair<>(3L, "Mar"),
			new Pair<>(4L, "Apr"),
			new Pair<>(5L, "May"),
			new Pair<>(6L, "Jun"),
			new Pair<>(7L, "Jul"),
			new Pair<>(8L, "Aug"),
			new Pair<>(9L, "Sep"),
			new Pair<>(10L, "Oct"),
			new Pair<>(11L, "Nov"),
			new Pair<>(12L, "Dec")
		});
	}

	public static String formatDate(LocalDate ld, String pattern) {
		if (ld == null) {
			return "";
		}

		// A new formatter is built from pattern on every call, so an invalid pattern surfaces here
		// as IllegalArgumentException from ofPattern; with pattern "MM/yyyy" only month and year
		// are printed.
		DateTimeFormatter df = DateTimeFormatter.ofPattern(pattern);
		String formatted = ld.format(df);
		Intrinsics.checkNotNullExpressionValue(formatted, "date.format(DateTimeFormatter.ofPattern(pattern))");
		return formatted;
	}
}
