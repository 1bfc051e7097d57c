/*
 * Holds every app-wide object behind a provider. initialize() gives each binding a
 * SwitchingProvider id, and DoubleCheck makes the scoped ones create their object on the first
 * get() and return that same object afterwards. A SwitchingProvider builds its object by calling
 * get() on the providers of its dependencies. The graph is therefore built lazily, in the order
 * objects are asked for, not in the order of initialize(). Every branch reads the component's
 * fields at call time, so initialize() must finish before any provider is read. The application
 * and the child components reach the graph through injectApp and the builder methods.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import api.AppApi;
import api.DflLevelService;

import app.api.AuthService;
import app.api.ClientSearchApi;
import app.api.NetworkModule;
import app.api.UserService;
import app.cache.dao.AbstractDecoder;
import app.cache.dao.AppVersionDao;
import app.cache.dao.BaseJobTitleDao;
import app.cache.dao.BaseLastRequestDao;
import app.cache.dao.BaseOrganizationDao;
import app.cache.dao.ClientSearchResultDao;
import app.cache.dao.PushMessageDao;
import app.cache.dao.UserConnectionDao;
import app.cache.room.DatabaseModule;
import app.cache.room.DatabaseTransactionRunner;
import app.coach.onboarding.OnboardingDependencies;
import app.contact.ContactRepository;
import app.data.remote.ApiService;
import app.data.repository.DefaultDflLevelRepository;
import app.data.repository.StateRepositoryImpl;
import app.data.repository.TownshipRepositoryImpl;
import app.events.CrashlyticsLogger;
import app.init.ActivityCleanupInitializer;
import app.init.ChatInitializer;
import app.init.DataBindingInitializer;
import app.init.Initializer;
import app.init.LanguageInitializer;
import app.init.LoggerInitializer;
import app.init.NoOpInitializer;
import app.init.TaskInitializer;
import app.onboarding.JobTitlesCacheRequest;
import app.onboarding.OnboardingRepository;
import app.onboarding.OrganisationsCacheRequest;
import app.preferences.PreferencesHolder;
import app.prefs.PreferencesModule;
import app.prefs.PreferencesStore;
import app.repository.ConnectionPageSource;
import app.repository.StateRepository;
import app.repository.TownshipRepository;
import app.request.TownshipsRequest;
import app.scope.ExternalScopeHolder;
import app.sync.WorkScheduler;
import app.sync.WorkSchedulerImpl;
import app.verification.VerificationSource;

import auth.AuthRepository2;
import auth.OrganizationRepository;
import auth.UserStore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import coroutines.DispatcherProvider;

import cyletia.repository.DefaultNrcTownshipRepository;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;

import dispatch.DispatcherModule;

import io.re21.coach.Re21App;
import io.re21.coach.common.data.cache.Re21RoomDb;
import io.re21.coach.features.common.cyletia.data.api.model.mappers.ApiNrcTownshipMapper;
import io.re21.coach.features.common.cyletia.data.cache.model.mappers.CachedNrcTownshipMapper;
import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.vo.Re21LanguageHelper;
import io.re21.coach.vo.UserHelper;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import nrc.NrcTownshipDao;

import notification.NotificationIds;

import okhttp3.OkHttpClient;

import remote.NrcTownshipRemoteDataSource;

import repository.PushMessageRepository;

import repository2.DataSources;
import repository2.ServiceBundle;
import repository2.UserRepository;
import repository2.UserRepositoryDeps;

import retrofit2.Retrofit;

import services.OnboardingService;

/**
 * The root (singleton) component: one instance per process, built by HiltAppBase's component supplier. Every
 * app-wide object lives here once, made on first use (DoubleCheck); the activity-retained, activity, fragment,
 * view-model and service components read them through the provider fields below. Two names stand for one
 * binding where the components read them so: preferencesProvider/preferencesStoreProvider (PreferencesStore)
 * and tasksProvider/workSchedulerProvider (WorkScheduler).
 */
public final class AppComponent extends BaseComponentHolder {

	public final ApplicationContextModule applicationContextModule;
	/**
	 * A final alias of this. The providers and builders receive it, so they all read the one
	 * component.
	 */
	public final AppComponent self = this;

	public Provider<SharedPreferences> sharedPrefsProvider;
	public Provider<PreferencesStore> preferencesStoreProvider;
	public Provider<PreferencesStore> preferencesProvider;
	public Provider<Gson> gsonProvider;
	public Provider<Re21RoomDb> databaseProvider;
	public Provider<AppExecutors> appExecutorsProvider;
	public Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
	public Provider<Retrofit> retrofitProvider;
	public Provider<AuthService> authServiceProvider;
	public Provider<UserService> userServiceProvider;
	public Provider<OnboardingService> onboardingServiceProvider;
	public Provider<ClientSearchApi> clientSearchApiProvider;
	public Provider<DflLevelService> dflLevelServiceProvider;
	public Provider<AppApi> appApiProvider;
	public Provider<NrcTownshipRemoteDataSource> nrcTownshipRemoteDataSourceProvider;
	public Provider<WorkManager> workManagerProvider;
	public Provider<UserHelper> userHelperProvider;
	public Provider<WorkScheduler> workSchedulerProvider;
	public Provider<WorkScheduler> tasksProvider;
	public Provider<Re21LanguageHelper> languageHelperProvider;
	public Provider<ExternalScopeHolder> externalScopeHolderProvider;
	public Provider<OnboardingRepository> onboardingRepositoryProvider;
	public Provider<AuthRepository2> authRepository2Provider;
	public Provider<OrganizationRepository> organizationRepositoryProvider;
	public Provider<AuthRepository> authRepositoryProvider;
	public Provider<ContactRepository> contactRepositoryProvider;
	public Provider<UserRepository> userRepositoryProvider;
	public Provider<UserRepositoryDeps> userRepositoryDepsProvider;
	public Provider<DataSources> dataSourcesProvider;
	public Provider<ServiceBundle> serviceBundleProvider;
	public Provider<VerificationSource> verificationSourceProvider;
	public Provider<TownshipRepository> townshipRepositoryProvider;
	public Provider<StateRepository> stateRepositoryProvider;
	public Provider<PreferencesHolder> preferencesHolderProvider;
	public Provider<OnboardingDependencies> onboardingDependenciesProvider;
	public Provider<ConnectionPageSource> connectionPageSourceProvider;
	public Provider<NotificationIds> notificationIdProvider;
	public Provider<PushMessageRepository> pushMessageRepositoryProvider;
	public Provider<DatabaseTransactionRunner> transactionRunnerProvider;
	public Provider<AppWorkerFactory> workerFactoryProvider;

	public AppComponent(ApplicationContextModule applicationContextModule) {
		this.applicationContextModule = applicationContextModule;
		// Because initialize() runs inside the constructor, every provider field is set before the
		// component can be handed to anyone.
		initialize();
	}

	/** Each singleton is made once, on its first get(); the ids pick the branch of SwitchingProvider.get(). */
	private void initialize() {
		this.sharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(self, 0));
		this.preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesStore>(self, 1));
		// The alias copies the field's value as it is now, so this line must stay after the one
		// that assigns preferencesStoreProvider; placed above it, the alias would hold null. Both
		// names then return the same PreferencesStore.
		this.preferencesProvider = preferencesStoreProvider;
		this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 2));
		this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<Re21RoomDb>(self, 3));
		this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<AppExecutors>(self, 4));
		this.crashlyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<CrashlyticsLogger>(self, 5));
		this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 6));
		this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(self, 7));
		this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(self, 8));
		this.onboardingServiceProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingService>(self, 9));
		this.clientSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<ClientSearchApi>(self, 10));
		this.dflLevelServiceProvider = DoubleCheck.provider(new SwitchingProvider<DflLevelService>(self, 11));
		this.appApiProvider = DoubleCheck.provider(new SwitchingProvider<AppApi>(self, 12));
		this.nrcTownshipRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NrcTownshipRemoteDataSource>(self, 13));
		// Not wrapped in DoubleCheck, so each get() calls WorkManager.getInstance(context) again.
		// That call returns the process's WorkManager, so no copy needs to be kept here.
		this.workManagerProvider = new SwitchingProvider<WorkManager>(self, 14);
		this.userHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserHelper>(self, 15));
		this.workSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<WorkScheduler>(self, 16));
		// This follows the same ordering rule as preferencesProvider: it must come after
		// workSchedulerProvider is assigned.
		this.tasksProvider = workSchedulerProvider;
		this.languageHelperProvider = DoubleCheck.provider(new SwitchingProvider<Re21LanguageHelper>(self, 17));
		this.externalScopeHolderProvider = DoubleCheck.provider(new SwitchingProvider<ExternalScopeHolder>(self, 18));
		this.onboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepository>(self, 19));
		this.authRepository2Provider = DoubleCheck.provider(new SwitchingProvider<AuthRepository2>(self, 20));
		this.organizationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrganizationRepository>(self, 21));
		this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(self, 22));
		this.transactionRunnerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseTransactionRunner>(self, 23));
		this.contactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactRepository>(self, 24));
		this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(self, 25));
		this.userRepositoryDepsProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryDeps>(self, 26));
		this.dataSourcesProvider = DoubleCheck.provider(new SwitchingProvider<DataSources>(self, 27));
		this.serviceBundleProvider = DoubleCheck.provider(new SwitchingProvider<ServiceBundle>(self, 28));
		this.verificationSourceProvider = DoubleCheck.provider(new SwitchingProvider<VerificationSource>(self, 29));
		this.townshipRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TownshipRepository>(self, 30));
		this.stateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StateRepository>(self, 31));
		this.preferencesHolderProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesHolder>(self, 32));
		this.onboardingDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingDependencies>(self, 33));
		this.connectionPageSourceProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionPageSource>(self, 34));
		this.notificationIdProvider = DoubleCheck.provider(new SwitchingProvider<NotificationIds>(self, 35));
		this.pushMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushMessageRepository>(self, 36));
		this.workerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AppWorkerFactory>(self, 37));
	}

	public Context context() {
		// The application context held by the module. It is the only Context that any binding in
		// this component receives.
		return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
	}

	/** The logger the main screen reports through (MainActivity.statusDelegate). */
	public CrashlyticsLogger getStatusDelegate() {
		// Returns the one scoped logger; if nothing has asked for it yet, this call creates it.
		return crashlyticsLoggerProvider.get();
	}

	/** The levels service, as ChatInitializationViewModel's factory reads it. */
	public static DflLevelService dflLevelService(AppComponent appComponent) {
		// Static, so the factory can read the service from a component reference. Every call
		// returns the same scoped service.
		return appComponent.dflLevelServiceProvider.get();
	}

	/** The start-up steps Re21App runs, in this order. */
	public Set<Initializer> initializers() {
		// The set is built eagerly: calling this creates the logger and language-helper singletons
		// at once. The work scheduler is wrapped in DoubleCheck.lazy, so it is made only when
		// TaskInitializer first asks for it. DataBindingInitializer receives a supplier that makes
		// a new service-scoped builder each time it is called. The 7 is only a size hint.
		return SetBuilder.<Initializer>newSetBuilder(7)
			.add(new LoggerInitializer(crashlyticsLoggerProvider.get()))
			.add(new LanguageInitializer(languageHelperProvider.get()))
			.add(new ChatInitializer())
			.add(new DataBindingInitializer(() -> new ServiceScopedComponentBuilderImpl(self, null)))
			.add(new TaskInitializer(DoubleCheck.lazy(workSchedulerProvider)))
			.add(new ActivityCleanupInitializer())
			.add(new NoOpInitializer())
			.build();
	}

	@Override
	public void injectApp(Re21App app) {
		// Each injection builds a new set, so calling it twice gives the app fresh initializer
		// objects around the same singletons.
		app.initializers = initializers();
	}

	@Override
	public Set<Boolean> getDisableFragmentGetContextFix() {
		// Nothing contributes to this multibinding, so it is always the empty set.
		return Collections.emptySet();
	}

	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		// Returns a new builder on each call, and each one builds against this same root
		// component.
		return new ActivityRetainedScopeBuilderImpl(self);
	}

	@Override
	public ServiceComponentBuilder serviceComponentBuilder() {
		// Likewise returns a new service builder on each call, tied to this component.
		return new ServiceComponentBuilderImpl(self, null);
	}

	/**
	 * One class serves every binding of the root; the id picks the branch. Dependencies are read from the
	 * component's providers when get() runs.
	 */
	public static final class SwitchingProvider<T> implements Provider<T> {
		public final AppComponent appComponent;
		public final int id;

		public SwitchingProvider(AppComponent appComponent, int id) {
			this.appComponent = appComponent;
			this.id = id;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			AppComponent c = appComponent;
			// Fetched once per get(), before the switch, whether or not the chosen branch uses it.
			Context context = c.context();
			// The (T) casts are unchecked because T is erased. A branch whose object does not fit
			// the field's type fails only where a caller first uses the result as that type.
			switch (id) {
				case 0:
					return (T) PreferencesModule.provideSharedPreferences(context);
				case 1:
					return (T) PreferencesModule.providePreferencesStore(context);
				case 2:
					return (T) NetworkModule.provideGson();
				case 3:
					return (T) DatabaseModule.provideDatabase(context);
				case 4:
					return (T) new AppExecutors();
				case 5:
					return (T) new CrashlyticsLogger(FirebaseCrashlytics.getInstance());
				case 6: {
					// The server's address is read when the first service is made, so a setting written before
					// that (tests, the start command) takes effect.
					OkHttpClient client = NetworkModule.provideOkHttpClient(c.preferencesStoreProvider.get(), c.crashlyticsLoggerProvider.get());
					// Retrofit is scoped, so this base URL, client and Gson are fixed from its
					// first get() for as long as the process lives. They are shared by every
					// service made in cases 7 to 13.
					return (T) NetworkModule.provideRetrofit(NetworkModule.provideBaseUrl(context, c.sharedPrefsProvider.get()), client, c.gsonProvider.get());
				}
				case 7:
					return (T) NetworkModule.provideAuthService(c.retrofitProvider.get());
				case 8:
					return (T) NetworkModule.provideUserService(c.retrofitProvider.get());
				case 9:
					return (T) NetworkModule.provideOnboardingService(c.retrofitProvider.get());
				case 10:
					return (T) NetworkModule.provideClientSearchApi(c.retrofitProvider.get());
				case 11:
					return (T) NetworkModule.provideDflLevelService(c.retrofitProvider.get());
				case 12:
					return (T) NetworkModule.provideAppApi(c.retrofitProvider.get());
				case 13:
					return (T) NetworkModule.provideNrcTownshipRemoteDataSource(c.retrofitProvider.get());
				case 14:
					return (T) WorkManager.getInstance(context);
				case 15:
					return (T) new UserHelper(c.crashlyticsLoggerProvider.get(), c.preferencesStoreProvider.get());
				case 16:
					// Getting the scheduler also creates UserHelper, and through it the logger and
					// the preferences store, if they do not exist yet.
					return (T) new WorkSchedulerImpl(c.workManagerProvider.get(), c.userHelperProvider.get());
				case 17:
					return (T) new Re21LanguageHelper(c.preferencesStoreProvider.get());
				// SupervisorJob keeps one failed child from cancelling the scope's other
				// coroutines. Nothing in this component cancels the scope, so it lasts as long as
				// the component.
				case 18:
					// The app-wide scope: work started in it outlives the screen that started it.
					return (T) new ExternalScopeHolder(
						CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())),
						DispatcherProvider.Default.INSTANCE);
				case 19: {
					// One LastRequestDao object is shared by both cache requests. The repeated
					// databaseProvider.get() calls return the same scoped database, so every DAO
					// here comes from one Room instance.
					BaseLastRequestDao lastRequestDao = DatabaseModule.provideLastRequestDao(c.databaseProvider.get());
					return (T) new OnboardingRepository(c.onboardingServiceProvider.get(), c.languageHelperProvider.get(),
						c.appExecutorsProvider.get(), DispatcherProvider.Default.INSTANCE,
						DatabaseModule.provideOrganizationDao(c.databaseProvider.get()),
						DatabaseModule.provideJobTitleDao(c.databaseProvider.get()),
						new OrganisationsCacheRequest(lastRequestDao), new JobTitlesCacheRequest(lastRequestDao),
						c.preferencesStoreProvider.get());
				}
				case 20:
					return (T) new AuthRepository2(c.authServiceProvider.get(), c.appExecutorsProvider.get(),
						c.workSchedulerProvider.get(), c.preferencesStoreProvider.get(), c.gsonProvider.get());
				case 21:
					return (T) new OrganizationRepository(c.authRepository2Provider.get(),
						new UserStore(c.preferencesStoreProvider.get(), c.gsonProvider.get()),
						c.preferencesStoreProvider.get(), c.onboardingRepositoryProvider.get());
				case 22:
					// The auth service is passed as its provider rather than an instance, so it is
					// created only when the repository first calls get() on it. Case 33 does the
					// same with the onboarding service.
					return (T) new AuthRepository(c.appExecutorsProvider.get(), c.authServiceProvider, c.preferencesStoreProvider.get(),
						c.databaseProvider.get(), c.workSchedulerProvider.get(), c.userHelperProvider.get(), context);
				case 23:
					return (T) DatabaseModule.provideTransactionRunner(c.databaseProvider.get());
				case 24: {
					Re21RoomDb db = c.databaseProvider.get();
					// The same database object backs both DAOs, the db argument and the
					// transaction runner from case 23.
					return (T) new ContactRepository(c.appExecutorsProvider.get(), c.organizationRepositoryProvider.get(),
						c.clientSearchApiProvider.get(), c.preferencesStoreProvider.get(),
						DatabaseModule.provideClientSearchResultDao(db), DatabaseModule.provideUserConnectionDao(db), db,
						c.transactionRunnerProvider.get(), DispatcherModule.provideDispatcher());
				}
				case 25:
					// The lambda calls requireLoggedInUser each time the repository invokes it.
					// The user is therefore looked up at use time, not when the repository is
					// made.
					return (T) new UserRepository(() -> c.userHelperProvider.get().requireLoggedInUser(), c.userServiceProvider.get(),
						context, c.appExecutorsProvider.get(), c.preferencesStoreProvider.get());
				case 26:
					return (T) new UserRepositoryDeps(c.appExecutorsProvider.get(), DatabaseModule.providePushMessageDao(c.databaseProvider.get()));
				case 27:
					return (T) new DataSources(c.appExecutorsProvider.get(), DatabaseModule.provideAppVersionDao(c.databaseProvider.get()),
						c.dflLevelServiceProvider.get());
				case 28:
					return (T) new ServiceBundle(c.appApiProvider.get(), c.appExecutorsProvider.get());
				case 29: {
					Re21RoomDb db = c.databaseProvider.get();
					// This is the VerificationSource binding. Its township DAO and the DAO inside
					// TownshipsRequest come from the same scoped database.
					return (T) new DefaultNrcTownshipRepository(c.nrcTownshipRemoteDataSourceProvider.get(),
						new ApiNrcTownshipMapper(c.languageHelperProvider.get()), DatabaseModule.provideNrcTownshipDao(db),
						new CachedNrcTownshipMapper(), new TownshipsRequest(DatabaseModule.provideLastRequestDao(db)),
						c.preferencesStoreProvider.get(), c.languageHelperProvider.get(), DispatcherProvider.Default.INSTANCE);
				}
				case 30:
					// Cases 30 and 31 each call provideApiService separately over the same AppApi.
					// Each repository is still made only once, because its provider is scoped.
					return (T) new TownshipRepositoryImpl(NetworkModule.provideApiService(c.appApiProvider.get()));
				case 31:
					return (T) new StateRepositoryImpl(NetworkModule.provideApiService(c.appApiProvider.get()));
				case 32:
					return (T) new PreferencesHolder(c.preferencesStoreProvider.get());
				case 33:
					return (T) new OnboardingDependencies(c.languageHelperProvider.get(), c.onboardingServiceProvider,
						c.userServiceProvider.get(), DatabaseModule.provideSecurityQuestionDao(c.databaseProvider.get()),
						c.appExecutorsProvider.get(), c.userHelperProvider.get());
				case 34:
					return (T) new DefaultDflLevelRepository(c.dflLevelServiceProvider.get());
				case 35:
					return (T) new NotificationIds();
				case 36:
					return (T) new PushMessageRepository(c.appExecutorsProvider.get(),
						DatabaseModule.providePushMessageDao(c.databaseProvider.get()));
				case 37:
					// The worker factory receives the whole component, so the workers it makes can
					// reach any provider above.
					return (T) new AppWorkerFactory(c);
				default:
					// An id with no branch here means initialize() and this switch disagree. The
					// error appears at the first get() of that provider, not when the component is
					// built.
					throw new AssertionError(id);
			}
		}
	}
}
