/*
 * Fans each log call out to a list of loggers, so several outputs can be combined behind one
 * Logger.
 */
package logging;

import io.getstream.logging.Priority;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class CompositeLogger implements Logger {
    public final List<Logger> loggers;

    public CompositeLogger(Logger... logs) {
        List loggerList = ArraysKt.toList(logs);
        this.loggers = loggerList;
    }

    @Override
    public void log(Priority priority, String tag, String message, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priority, "priority");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // Loggers run in list order; with no loggers nothing happens, and an exception from one
        // stops the loop so later loggers miss the message.
        Iterator<Logger> iterator = this.loggers.iterator();

        while (iterator.hasNext()) {
            Logger logger = iterator.next();
            logger.log(priority, tag, message, throwable);
        }

    }
}
