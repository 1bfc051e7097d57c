package logging;

import io.getstream.logging.Priority;

public final class RejectAllFilter implements LogFilter {
    public static final RejectAllFilter instance = new RejectAllFilter();

    @Override
    public final boolean isLoggable(Priority priority, String tag) {
        g6.a_2.g(priority, "$noName_0");
        g6.a_2.g(tag, "$noName_1");
        // Rejects every priority and tag without exception.
        return false;
    }
}
