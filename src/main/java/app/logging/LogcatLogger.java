/*
 * Writes one log entry to the Android log. It maps the priority to a Log level, shortens long tags
 * on older platforms, prefixes the thread, and appends any stack trace. Everything goes out in a
 * single Log.println call, so a trace stays in the same entry as its message.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

import io.getstream.logging.Priority;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class LogcatLogger implements Logger {

	@Override
	public void log(Priority priority, String tag, String message, Throwable throwable) {
		Intrinsics.checkNotNull(priority, "priority");
		Intrinsics.checkNotNull(tag, "tag");
		Intrinsics.checkNotNull(message, "message");

		int priorityInt;
		switch (priority) {
			case VERBOSE:
				priorityInt = Log.VERBOSE;
				break;
			case DEBUG:
				priorityInt = Log.DEBUG;
				break;
			case INFO:
				priorityInt = Log.INFO;
				break;
			case WARN:
				priorityInt = Log.WARN;
				break;
			case ASSERT:
				priorityInt = Log.ASSERT;
				break;
			// Any priority not listed above, ERROR among them, maps to Log.ERROR.
			default:
				priorityInt = Log.ERROR;
		}
		int MAX_TAG_LENGTH = 23;
		// Tags are cut only below API level N. For example, a 30-character tag on API 23 keeps its
		// first 23 characters, while on API 24 it is passed unchanged.
		boolean shouldTruncateTag = tag.length() > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
		String cleanTag;
		if (shouldTruncateTag) {
			cleanTag = tag.substring(0, MAX_TAG_LENGTH);
		} else {
			cleanTag = tag;
		}

		String combinedMessage = message;
		Thread thread = Thread.currentThread();
		String threadInfo = thread.getName() + ":" + thread.getId();
		// A thread named main with id 1 turns the message "hello" into "(main:1) hello".
		combinedMessage = "(" + threadInfo + ") " + combinedMessage;

		if (throwable != null) {
			// 256 is only the starting capacity; the writer grows to fit the whole trace.
			StringWriter stringWriter = new StringWriter(256);
			PrintWriter printWriter = new PrintWriter(stringWriter, false);
			throwable.printStackTrace(printWriter);
			printWriter.flush();
			String stack = stringWriter.toString();
			combinedMessage += "\n" + stack;
		}

		Log.println(priorityInt, cleanTag, combinedMessage);
	}

}
