/*
 * Builds the component for one fragment. fragment(...) records the fragment, and build() returns a
 * FragmentInjectorImpl wired to the same app component, retained scope and activity component this
 * builder received. ActivityRetainedComponentImpl creates a new builder on each
 * fragmentComponentBuilder() call.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class FragmentComponentImpl implements FragmentComponentBuilder {

	public final AppComponent singletonComponent;
	public final ActivityRetainedComponentImpl activityRetainedComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;

	/**
	 * Holds the Fragment passed to fragment(...); it stays null until that call, and build()
	 * passes it on as is.
	 */
	public Fragment fragmentManager;

	public FragmentComponentImpl(
		AppComponent singletonComponent,
		ActivityRetainedScopeImpl activityRetainedScope,
		ActivityRetainedComponentImpl activityRetainedComponent,
		ApplicationContextModule module) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
		// Kept so the fragment injector can reuse the activity's view-model factory instead of
		// building its own name list.
		this.activityRetainedComponent = activityRetainedComponent;
	}

	@Override
	public FragmentComponentBuilder fragment(Fragment fragment) {
		this.fragmentManager = fragment;
		return this;
	}

	/**
	 * The fragment component is FragmentInjectorImpl: it implements the fragment injectors that the
	 * Hilt fragment bases cast the component to.
	 */
	@Override
	public FragmentComponent build() {
		return new FragmentInjectorImpl(singletonComponent, activityRetainedScope, activityRetainedComponent, fragmentManager);
	}
}
