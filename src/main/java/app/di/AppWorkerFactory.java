/*
 * Picks a worker by the exact class name WorkManager passes and builds it by hand, drawing each
 * dependency from the root component's providers at the moment the worker is made. The checks run
 * in a fixed order, and the first match returns. Nothing is cached: each call makes a new worker
 * and, for RefreshData, new use-case and onboarding wrappers.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.onboarding2.OnboardingHolder;
import app.onboarding2.OnboardingSource;

import io.re21.coach.tasks.CancelInvitation;
import io.re21.coach.tasks.RefreshData;
import io.re21.coach.tasks.RefreshUser;
import io.re21.coach.tasks.SendFcmToken;
import io.re21.coach.tasks.SendInvitation;
import io.re21.coach.tasks.SyncConfig;

import township.UpdateNrcTownshipsUseCase;

/**
 * Makes the app's workers with their dependencies from the root component (what HiltWorkerFactory does for
 * workers marked @WorkerInject): WorkManager hands in the context and the parameters, the rest comes from
 * the component. Workers of other names are left to WorkManager's default factory (null).
 */
public final class AppWorkerFactory extends WorkerFactory {

	/**
	 * Only a matching branch reads this component's providers, so a null component fails at the
	 * first provider call, while an unmatched name still returns null.
	 */
	public final AppComponent appComponent;

	public AppWorkerFactory(AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
		AppComponent c = appComponent;
		if (workerClassName.equals(RefreshData.class.getName())) {
			// The onboarding source and holder each make their own call to the onboarding
			// repository provider; whether they share one repository depends on that provider's
			// scope.
			return new RefreshData(context, params, new UpdateNrcTownshipsUseCase(c.verificationSourceProvider.get()),
				new OnboardingSource(c.onboardingRepositoryProvider.get()), new OnboardingHolder(c.onboardingRepositoryProvider.get()),
				c.preferencesStoreProvider.get(), c.languageHelperProvider.get(), c.notificationIdProvider.get());
		}
		if (workerClassName.equals(SendFcmToken.class.getName())) {
			return new SendFcmToken(context, params, c.crashlyticsLoggerProvider.get(), c.preferencesStoreProvider.get(),
				c.userServiceProvider.get(), c.userHelperProvider.get());
		}
		if (workerClassName.equals(RefreshUser.class.getName())) {
			return new RefreshUser(context, params, c.userRepositoryProvider.get());
		}
		if (workerClassName.equals(SendInvitation.class.getName())) {
			return new SendInvitation(context, params, c.contactRepositoryProvider.get());
		}
		if (workerClassName.equals(CancelInvitation.class.getName())) {
			return new CancelInvitation(context, params, c.contactRepositoryProvider.get());
		}
		if (workerClassName.equals(SyncConfig.class.getName())) {
			return new SyncConfig(context, params, c.crashlyticsLoggerProvider.get(), c.userHelperProvider.get());
		}
		// A name spelled differently from getName() also ends here, for example a nested class
		// written with a dot instead of a dollar sign.
		return null;
	}
}
