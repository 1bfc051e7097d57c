/*
 * Fills fields of the messaging service from providers on the app component. The service passed to
 * the constructor is not stored; only the app component is kept.
 */
package app.di;

import android.app.Service;

import com.google.gson.Gson;

import io.re21.coach.notification.Re21FirebaseMessagingService;

public final class ServiceInjectorImpl
	extends ServiceInjectorBase {

	public final AppComponent singletonComponent;

	public ServiceInjectorImpl(AppComponent singletonComponent,
								Service  service ) {
		this.singletonComponent = singletonComponent;
	}

	@Override
	public void injectService(Re21FirebaseMessagingService service) {
		Gson gson = singletonComponent.gsonProvider.get();
		// Each field takes a separate provider get() at injection time, so sharing depends on how
		// AppComponent builds each provider.
		service.tasks = singletonComponent.tasksProvider.get();
		service.preferences = singletonComponent.preferencesProvider.get();
		service.pushMessageRepository = singletonComponent.pushMessageRepositoryProvider.get();
		service.notificationId = singletonComponent.notificationIdProvider.get();
	}
}
