/*
 * Sink for log messages; DefaultImpls.log forwards to log with a null throwable, so the throwable,
 * mask and marker given to it are not passed on.
 */
package logging;

import io.getstream.logging.Priority;

public interface Logger {
    void log(Priority priority, String tag, String message, Throwable throwable);

    public final static class DefaultImpls {

        public static void log(Logger logger, Priority priority, String tag, String message, Throwable throwable, int mask, Object marker) {
            logger.log(priority, tag, message, null);
        }
    }
}
