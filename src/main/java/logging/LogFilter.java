/*
 * Decides from a priority and tag whether a log call may go through.
 */
package logging;

import io.getstream.logging.Priority;

public interface LogFilter {
    boolean isLoggable(Priority priority, String tag);
}
