package app.di;

import android.app.Activity;

import builders.ActivityComponent;

import hilt.HiltModule;

/**
 * Per-activity component. The constructor leaves activity null and drops the module.
 */
public final class ActivityComponentImpl
	implements ActivityComponent
{

	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;

	public Activity activity;

	public ActivityComponentImpl(AppComponent singletonComponent,
		ActivityRetainedScopeImpl activityRetainedScope,
		HiltModule module) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}

}
