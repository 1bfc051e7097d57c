/*
 * Holds the default logger and filter for the whole process; createLogger builds an x from the tag
 * and whatever defaults are set at that moment, which start as NoOpLogger and RejectAllFilter.
 */
package logging;

import d6.x;

public final class Loggers {

    public static final logging.Loggers nothing;
    public static Logger defaultLogger;
    public static LogFilter defaultFilter;

    public static final x createLogger(String tag) {
        return new x(tag, defaultLogger, defaultFilter);
    }

    static {
        nothing = null;
        defaultLogger = (Logger) NoOpLogger.instance;
        defaultFilter = (LogFilter) RejectAllFilter.instance;
    }
}
