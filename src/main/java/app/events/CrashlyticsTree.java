package app.events;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Log tree that accepts priority 4 and up and holds the parser passed at construction.
 */
public final class CrashlyticsTree extends Logs.LogTree {
	public final FirebaseCrashlytics crashlytics;

	public CrashlyticsTree(FirebaseCrashlytics firebaseCrashlytics) {
		Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");

		this.crashlytics = firebaseCrashlytics;
	}

	@Override
	public boolean isLoggable(String tag, int priority) {
		// Only priority 4 (info) and above is logged.
		return priority >= 4;
	}

	@Override
	public void write(int priority, String tag, String message, Throwable t) {
		// Only message is checked; tag and t may be null.
		Intrinsics.checkNotNullParameter(message, "message");

		FirebaseCrashlytics settingsParser;

		settingsParser = this.crashlytics;
		Objects.requireNonNull(settingsParser);
		// The message goes to the crash report's log; a throwable is recorded as a non-fatal.
		settingsParser.log(message);
		if (t != null) {
			settingsParser.recordException(t);
		}
	}
}
