package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ViewModelComponentBuilderImpl
	implements ViewModelComponentBuilder {

	/**
	 * Holds the app component and the shared retained scope. viewModelStoreOwner starts null and
	 * the module is dropped.
	 */
	public final AppComponent singletonComponent;
	public final ActivityRetainedScopeImpl activityRetainedScope;
	public SavedStateHandle viewModelStoreOwner;

	public ViewModelComponentBuilderImpl(AppComponent singletonComponent,
										  ActivityRetainedScopeImpl activityRetainedScope, ApplicationContextModule m) {
		this.singletonComponent = singletonComponent;
		this.activityRetainedScope = activityRetainedScope;
	}
}
