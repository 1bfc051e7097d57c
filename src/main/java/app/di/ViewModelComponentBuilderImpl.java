package app.di;

import androidx.lifecycle.r0_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import hilt.HiltModule;

public final class ViewModelComponentBuilderImpl
	implements ViewModelComponentBuilder {

	/**
	 * Holds the app component and the shared retained scope. viewModelStoreOwner starts null and
	 * the module is dropped.
	 */
	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;
	public r0_2 viewModelStoreOwner;

	public ViewModelComponentBuilderImpl(AppComponent singletonComponent,
										  ActivityRetainedScopeImpl activityRetainedScope, HiltModule m) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}
}
