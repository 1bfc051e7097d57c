/*
 * Implements MessageLogger by handing each message, with its format arguments, to Logs.all.print.
 */
package app.events;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import logging.Logs;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * A MessageLogger which forwards messages to [Logs].
 */
public final class CrashlyticsLogger implements MessageLogger {
	public final FirebaseCrashlytics crashlytics;

	public CrashlyticsLogger(FirebaseCrashlytics crashlytics) {
		this.crashlytics = crashlytics;
	}

	@Override
	public void log(String message, Object... args) {
		Intrinsics.checkNotNullParameter(message, "message");

		// Arrays.copyOf hands the callee a same-length copy of the varargs array, not the caller's
		// array itself.
		Logs.all.print(message, Arrays.copyOf(args, args.length));
	}
}
