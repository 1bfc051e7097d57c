/*
 * Implements SelectionProvider by building a new ServiceScopedComponentImpl on each getSelection()
 * call, so cached objects are shared only within one returned component.
 */
package app.di;

import app.binding.SelectionProvider;
import app.binding.SelectionState;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ServiceScopedComponentBuilderImpl
	implements SelectionProvider
{

	public final AppComponent singletonComponent;
	public ServiceScopedComponentBuilderImpl(AppComponent singletonComponent, ApplicationContextModule m) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public SelectionState getSelection() {
		return new ServiceScopedComponentImpl(singletonComponent, null);
	}
}
