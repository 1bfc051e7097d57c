/*
 * Wraps a value with a hasBeenHandled flag so consumers can act on it once.
 */
package app.events;

public class Event<T> {
	public boolean hasBeenHandled;
	public final T content;

	public Event(T content) {
		this.content = content;
	}
}
