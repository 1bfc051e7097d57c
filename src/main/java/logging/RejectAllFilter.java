/*
 * Filter that answers false for every priority and tag, after throwing if either is null; its
 * shared instance is the default filter in Loggers.
 */
package logging;

import io.getstream.logging.Priority;

public final class RejectAllFilter implements LogFilter {
    public static final RejectAllFilter instance = new RejectAllFilter();

    @Override
    public final boolean isLoggable(Priority priority, String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priority, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "$noName_1");
        return false;
    }
}
