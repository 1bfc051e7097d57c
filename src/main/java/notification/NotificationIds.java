package notification;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the ids of posted notifications (one app-wide instance). Every call gives a new id, so
 * a notification never replaces an earlier one; ids start at 1 because 0 is not a valid id for a
 * foreground notification.
 */
public final class NotificationIds {
    private final AtomicInteger lastId = new AtomicInteger(0);

    public NotificationIds() {
    }

    /** The next unused id. */
    public int nextId() {
        return lastId.incrementAndGet();
    }

    /** The same as {@link #nextId()}, under the name the messaging service calls. */
    public int get() {
        return nextId();
    }
}
