/*
 * Wraps a value for one-time delivery and exposes the wrapper through the public content field.
 */
package app.events2;

import com.google.firebase.crashlytics.internal.common.d_2;

public class Event<T> {

    public final d_2 content;

    public Event(T value) {
        this.content = new d_2(value);
    }
}
