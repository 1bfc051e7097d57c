/*
 * A MutableLiveData that raises a pending flag on every setValue and wraps each observer
 * registered through observe in a PendingEventObserver bound to this instance.
 */
package app.events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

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
	public void observe(LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");

		// The wrapper, not the caller's observer, is what LiveData registers under this owner.
		super.observe(owner, new PendingEventObserver<>(this, observer));
	}

	@Override()
	public void setValue(T value) {
		// Set before super.setValue runs, so anything it reaches already sees pending as true.
		this.pending.set(true);
		super.setValue(value);
	}
}
