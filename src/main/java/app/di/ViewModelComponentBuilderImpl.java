/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one view model, then builds a
 * ViewModelComponentImpl with them plus the app component and retained scope given at
 * construction. Both setters should run before build(); if one is skipped, build() passes null for
 * that value.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ViewModelComponentBuilderImpl
	implements ViewModelComponentBuilder {

	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;
	/**
	 * Stores the SavedStateHandle passed to savedStateHandle(...).
	 */
	public SavedStateHandle viewModelStoreOwner;
	public ViewModelLifecycle viewModelLifecycle;

	/**
	 * The ApplicationContextModule argument is not kept; ActivityRetainedComponentImpl passes null
	 * for it.
	 */
	public ViewModelComponentBuilderImpl(AppComponent singletonComponent,
										  ActivityRetainedScopeImpl activityRetainedScope, ApplicationContextModule m) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}

	@Override
	public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
		// The setters overwrite the stored values, so if one builder is reused for another view
		// model, the next build() carries the latest handle and lifecycle.
		this.viewModelStoreOwner = handle;
		return this;
	}

	@Override
	public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
		this.viewModelLifecycle = viewModelLifecycle;
		return this;
	}

	/** A new view-model component per view model, sharing the activity's retained scope. */
	@Override
	public ViewModelComponent build() {
		return new ViewModelComponentImpl(singletonComponent, activityRetainedScope, viewModelStoreOwner, viewModelLifecycle);
	}
}
