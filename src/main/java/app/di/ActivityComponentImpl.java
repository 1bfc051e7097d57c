package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Per-activity component. The constructor leaves activity null and drops the module.
 */
public final class ActivityComponentImpl
	implements ActivityComponentBuilder
{

	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;

	public Activity activity;

	public ActivityComponentImpl(AppComponent singletonComponent,
		ActivityRetainedScopeImpl activityRetainedScope,
		ApplicationContextModule module) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}

}
