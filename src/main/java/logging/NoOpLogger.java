/*
 * Logger that discards every message; log only null-checks priority, tag and message, throwing for
 * a null one, and accepts a null throwable, and its shared instance is the Loggers default.
 */
package logging;

import io.getstream.logging.Priority;

public final class NoOpLogger implements Logger {
    public static final NoOpLogger instance = new NoOpLogger();

    public NoOpLogger() {
    }

    @Override
    public void log(Priority priority, String tag, String message, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priority, "priority");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}
