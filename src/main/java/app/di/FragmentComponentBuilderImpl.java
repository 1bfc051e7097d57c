/*
 * Stores the app component passed to it; the ApplicationContextModule argument is not kept.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class FragmentComponentBuilderImpl
	implements FragmentComponentBuilder
{

	public final AppComponent singletonComponent;
	public FragmentComponentBuilderImpl(AppComponent
		singletonComponent, ApplicationContextModule m) {
		this.singletonComponent = singletonComponent;
	}
}
