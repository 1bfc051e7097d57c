package app.events;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import checks.Checks;
import kotlin.collections.e0_2;
import lang.ValuePair;

public final class DateFormats {
	// Builds the day and month name maps; the results are not kept.
	static {
		e0_2.b0(new ValuePair[]{
			new ValuePair<>(1L, "Mon"),
			new ValuePair<>(2L, "Tue"),
			new ValuePair<>(3L, "Wed"),
			new ValuePair<>(4L, "Thu"),
			new ValuePair<>(5L, "Fri"),
			new ValuePair<>(6L, "Sat"),
			new ValuePair<>(7L, "Sun")
		});
		e0_2.b0(new ValuePair[]{
			new ValuePair<>(1L, "Jan"),
			new ValuePair<>(2L, "Feb"),
			new ValuePair<>(3L, "Mar"),
			new ValuePair<>(4L, "Apr"),
			new ValuePair<>(5L, "May"),
			new ValuePair<>(6L, "Jun"),
			new ValuePair<>(7L, "Jul"),
			new ValuePair<>(8L, "Aug"),
			new ValuePair<>(9L, "Sep"),
			new ValuePair<>(10L, "Oct"),
			new ValuePair<>(11L, "Nov"),
			new ValuePair<>(12L, "Dec")
		});
	}

	/**
	 * Returns an empty string for a null date instead of throwing.
	 */
	public static String formatDate(LocalDate ld, String pattern) {
		if (ld == null) {
			return "";
		}

		// The pattern is parsed on every call, so an invalid pattern throws
		// IllegalArgumentException here.
		DateTimeFormatter df = DateTimeFormatter.ofPattern(pattern);
		// Patterns with time fields such as "HH" throw DateTimeException, since a LocalDate has no
		// time.
		String formatted = ld.format(df);
		Checks.checkNotNullExpression(formatted, "date.format(DateTimeFormatter.ofPattern(pattern))");
		return formatted;
	}
}
