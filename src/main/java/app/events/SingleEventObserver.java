package app.events;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * An observer for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 * <p>
 * [block] is *only* called if the [Event]'s content has not been handled and is not null.
 */
public final class SingleEventObserver<T> implements Observer<Event<T>> {
	public final Function1<T, Unit> block;

	public SingleEventObserver(Function1<? super T, Unit> block) {
		// This cast is unchecked; block only ever receives T values, which its ? super T type
		// accepts.
		this.block = (Function1<T, Unit>) block;
	}

	@Override
	public void onChanged(Event<T> event) {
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
