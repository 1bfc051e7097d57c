/*
 * Base Application that owns the root dependency component. componentManager creates the
 * AppComponent lazily through createAppComponent, and onCreate injects the application once,
 * before the platform's own onCreate runs. Subclasses get the component by calling
 * generatedComponent().
 */
package app.di;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.Re21App;

public abstract class HiltAppBase extends Application
    implements GeneratedComponentManager
{
	public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
	new dagger.hilt.android.internal.managers.ApplicationComponentManager(this::createAppComponent);

	/**
	 * Set before injection runs, so a second onCreate call on the same object does not inject
	 * again.
	 */
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		return componentManager.generatedComponent();
	}

	/**
	 * The ComponentSupplier behind componentManager: builds the root component the first time
	 * generatedComponent() is asked for.
	 */
	public Object createAppComponent() {
		return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(this));
	}

	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;
			((AppInjector) generatedComponent()).injectApp((Re21App) this);
		}
		// Injection comes first, so the application's fields are already filled when a subclass's
		// onCreate continues after calling super.onCreate().
		super.onCreate();
	}
}
