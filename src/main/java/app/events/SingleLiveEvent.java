package app.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import checks.ObjectChecks;
import app.onboarding3.LanguageObserver;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
	public static final int START_VERSION;
	public final AtomicBoolean pending;

	static {
		START_VERSION = 0;
	}

	public SingleLiveEvent() {
		pending = new AtomicBoolean(false);
	}

	@Override()
	public void f(LifecycleOwner owner, Observer<? super T> observer) {
		ObjectChecks.checkNotNullParameter(owner, "owner");

		// Observers are never registered directly; each one is wrapped together with this
		// instance.
		super.f(owner, new LanguageObserver(this, observer, 1));
	}

	@Override()
	public void l(T value) {
		// Set before super.l runs, so anything super.l reaches already sees pending as true.
		this.pending.set(true);
		super.l(value);
	}
}
