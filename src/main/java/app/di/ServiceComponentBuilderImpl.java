/*
 * Builds the component for one service. service(...) records the service, and build() returns a
 * ServiceInjectorImpl tied to the app component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ServiceComponentBuilderImpl
	implements ServiceComponentBuilder
{

	public final AppComponent singletonComponent;
	public Service service;
	/**
	 * The ApplicationContextModule argument is not kept.
	 */
	public ServiceComponentBuilderImpl(AppComponent singletonComponent, ApplicationContextModule m) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public ServiceComponentBuilder service(Service service) {
		this.service = service;
		return this;
	}

	@Override
	public ServiceComponent build() {
		// Returns a new injector on every call; if service(...) was never called, the service
		// passed on is null.
		return new ServiceInjectorImpl(singletonComponent, service);
	}
}
