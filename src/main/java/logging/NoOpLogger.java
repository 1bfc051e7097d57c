package logging;

import io.getstream.logging.Priority;

/**
 * Discards every message. Its shared instance is the default logger set in Loggers.
 */
public final class NoOpLogger implements Logger {
    public static final NoOpLogger instance = new NoOpLogger();

    public NoOpLogger() {
    }

    @Override
    public void log(Priority priority, String tag, String message, Throwable throwable) {
        g6.a_2.g(priority, "priority");
        g6.a_2.g(tag, "tag");
        g6.a_2.g(message, "message");
    }
}
