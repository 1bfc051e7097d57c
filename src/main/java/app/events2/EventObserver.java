package app.events2;

import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.internal.common.d_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [handler] is *only* called if the [Event]'s contents has not been handled.
 */
public final class EventObserver<T> implements Observer {

    public final Function1<T, Unit> handler;


    public EventObserver(Function1<? super T, Unit> handler) {
        this.handler = (Function1<T, Unit>) handler;
    }

    @Override
    public void onChanged(Object o) {
        // A null event is ignored; any non-Event value fails the cast with ClassCastException.
        Event event = (Event) o;
        if (event != null) {
            d_2 wrapped = event.content;
            Object content;
            // Marks the content as handled the first time it is read
            if (wrapped.a) {
                content = null;
            } else {
                // The flag is set before the handler runs, so a handler that throws does not get
                // the same event again.
                wrapped.a = true;
                content = wrapped.b;
            }
            // A null payload is still marked handled, so no observer ever receives it.
            if (content != null) {
                this.handler.invoke((T) content);
            }
        }
    }
}
