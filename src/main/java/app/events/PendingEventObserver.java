package app.events;

import androidx.lifecycle.Observer;

/**
 * What SingleLiveEvent wraps each observer in: a value is handed on only while the event is
 * pending, and handing it on clears the flag, so each value set reaches one observer once.
 * (The same step is kind 1 of app.onboarding3.LanguageObserver, which is built with the
 * onboarding screens.)
 */
final class PendingEventObserver<T> implements Observer<T> {
	private final SingleLiveEvent<T> event;
	private final Observer<? super T> observer;

	PendingEventObserver(SingleLiveEvent<T> event, Observer<? super T> observer) {
		this.event = event;
		this.observer = observer;
	}

	@Override
	public void onChanged(T value) {
		if (event.pending.compareAndSet(true, false)) {
			observer.onChanged(value);
		}
	}
}
