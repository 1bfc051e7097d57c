package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component, handed out by the root component's retainedComponentBuilder().
 * ActivityRetainedComponentManager builds one per activity that survives configuration changes.
 */
public final class ActivityRetainedScopeBuilderImpl
	implements ActivityRetainedComponentBuilder {

	public final AppComponent singletonComponent;
	/**
	 * The holder of the activity's SavedStateHandle; no binding of this graph reads it.
	 */
	public SavedStateHandleHolder savedStateHandleHolder;

	public ActivityRetainedScopeBuilderImpl(AppComponent singletonComponent) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
		this.savedStateHandleHolder = holder;
		return this;
	}

	@Override
	public ActivityRetainedComponent build() {
		return new ActivityRetainedScopeImpl(singletonComponent, null);
	}
}
