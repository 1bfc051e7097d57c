package app.di;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import io.re21.coach.Re21App;

public abstract class HiltAppBase extends Application
    implements GeneratedComponentManager
{
	public final dagger.hilt.android.internal.managers.d_2 componentManager =
	new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		return componentManager.i();
	}

	@Override
	public void onCreate() {
		// The flag keeps a repeated onCreate from injecting twice. Injection runs before
		// super.onCreate(). The cast fails unless this is a Re21App.
		if (!injected) {
			injected = true;
			((AppInjector) generatedComponent()).injectApp((Re21App) this);
		}
		super.onCreate();
	}
}
