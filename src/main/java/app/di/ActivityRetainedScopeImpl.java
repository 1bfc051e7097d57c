/*
 * Holds what outlives a single activity instance: a lazily created, cached retained lifecycle and
 * a factory for activity components. Every activity component it builds points back to this same
 * scope.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.ActivityRetainedLifecycle;

import javax.inject.Provider;

public final class ActivityRetainedScopeImpl
	extends ActivityRetainedScopeBase {

	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl self = this;
	public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

	public ActivityRetainedScopeImpl(AppComponent singletonComponentImpl,
		ApplicationContextModule hiltModule) {
		this.singletonComponent = singletonComponentImpl;
		// The raw provider ignores all three arguments and returns a new RetainedLifecycleImpl on
		// every get(); only the wrapper below limits it to one per scope.
		Provider provider = new ActivityRetainedLifecycleProvider<>(singletonComponentImpl, this, 0);
		// The lifecycle is created once and cached.
		this.activityRetainedLifecycleProvider =
			DoubleCheck.provider(provider);
	}

	@Override
	public ActivityComponentBuilder activityComponentBuilder() {
		// Passing self lets every activity component built here share this scope's lifecycle and
		// view-model wiring.
		return new ActivityComponentImpl(singletonComponent, self, null);
	}

	@Override
	public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		// DoubleCheck synchronizes the first creation, so concurrent first callers still receive
		// one instance.
		return activityRetainedLifecycleProvider.get();
	}

	/**
	 * Generic only so it fits Provider<ActivityRetainedLifecycle>; get() returns only a
	 * RetainedLifecycleImpl through an unchecked cast.
	 */
	public static final class ActivityRetainedLifecycleProvider<T>
		implements Provider<T> {

		@Override
		@SuppressWarnings("unchecked")
		public T get() {
			return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
		}

		public ActivityRetainedLifecycleProvider(AppComponent singletonComponent,
			ActivityRetainedScopeImpl activityRetainedScope, int id) {
		}
	}
}
