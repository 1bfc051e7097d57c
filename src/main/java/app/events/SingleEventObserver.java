package app.events;

import androidx.lifecycle.j0_2;

import functions.UnaryCallback;
import lang.NoValue;

/**
 * An observer for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 * <p>
 * [block] is *only* called if the [Event]'s content has not been handled and is not null.
 */
public final class SingleEventObserver<T> implements j0_2<Event<T>> {
	public final UnaryCallback<T, NoValue> block;

	public SingleEventObserver(UnaryCallback<? super T, NoValue> block) {
		// This cast is unchecked; block only ever receives T values, which its ? super T type
		// accepts.
		this.block = (UnaryCallback<T, NoValue>) block;
	}

	@Override
	public void d(Event<T> event) {
		T content = null;

		if (event != null && !event.hasBeenHandled) {
			// Marked handled before the null check, so an event with null content is still
			// consumed and never delivered later.
			event.hasBeenHandled = true;
			content = event.content;
		}

		if (content != null) {
			block.invoke(content);
		}
	}
}
