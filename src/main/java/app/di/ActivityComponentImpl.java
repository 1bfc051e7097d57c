/*
 * Builds the component for one activity. The caller passes the activity to activity(...) and then
 * calls build(), which returns an ActivityRetainedComponentImpl that shares the app component and
 * retained scope given to this constructor.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ActivityComponentImpl
	implements ActivityComponentBuilder
{

	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;

	public Activity activity;

	/**
	 * The ApplicationContextModule argument is not stored; ActivityRetainedScopeImpl passes null
	 * for it.
	 */
	public ActivityComponentImpl(AppComponent singletonComponent,
		ActivityRetainedScopeImpl activityRetainedScope,
		ApplicationContextModule module) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}

	@Override
	public ActivityComponentBuilder activity(Activity activity) {
		// Kept only so build() can pass it on; if build() runs before this call, null is passed.
		this.activity = activity;
		return this;
	}

	/**
	 * The activity component is ActivityRetainedComponentImpl: it implements the activity injectors
	 * that ActivityComponentManager casts the component to.
	 */
	@Override
	public ActivityComponent build() {
		return new ActivityRetainedComponentImpl(singletonComponent, activityRetainedScope, activity);
	}

}
