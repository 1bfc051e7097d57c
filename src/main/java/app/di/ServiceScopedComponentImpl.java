/*
 * Each field is filled by a ScopedProvider chosen by an integer id and wrapped in DoubleCheck, so
 * repeated get() calls on one component return the same object. Six getters expose the binding and
 * repository objects. The ObjectChecks, LocalPreferences and FirebaseCrashlytics providers have no
 * getter in this class and are reached through the public fields. A component from
 * ServiceScopedComponentBuilderImpl starts with empty caches.
 */
package app.di;

import app.binding2.ContactRepository;
import app.binding2.DateBindingAdapter;
import app.binding2.DropdownBindings;
import app.binding2.ImageViewBindings;
import app.binding2.TextViewBindings;
import app.binding2.ViewBindings;

import checks.ObjectChecks;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import storage.LocalPreferences;

/**
 * One instance of each of nine objects per component, created on first use. Field names do not
 * follow the stored types. For example, apiClient holds the FirebaseCrashlytics instance.
 */
public final class ServiceScopedComponentImpl
	extends ServiceScopedComponentBase {

	public final AppComponent singletonComponent;
	public final ServiceScopedComponentImpl self = this;
	public Provider<LocalPreferences> localPreferences;
	public Provider<FirebaseCrashlytics> apiClient;
	public Provider<DateBindingAdapter> authRepository;
	public Provider<DropdownBindings> chatRepository;
	public Provider<ObjectChecks> intrinsics;
	public Provider<TextViewBindings> notificationRepository;
	public Provider<ContactRepository> contactRepository;
	public Provider<ViewBindings> profileRepository;
	public Provider<ImageViewBindings> coachRepository;

	public ServiceScopedComponentImpl(AppComponent
		singletonComponent, ApplicationContextModule m) {
		this.singletonComponent = singletonComponent;

		// Each provider is wrapped so its instance is created once.
		Provider cp = new ScopedProvider<>(singletonComponent, this, 0);
		// Each id must match the case in ScopedProvider.get() that returns the field's type; for
		// example, id 0 yields FirebaseCrashlytics.getInstance() for apiClient. Because the cast
		// is unchecked, a mismatch shows up as a ClassCastException where the value is used, not
		// here.
		this.apiClient = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 1);
		this.intrinsics = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 2);
		this.chatRepository = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 3);
		this.notificationRepository = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 4);
		// Fields are assigned in a different order from their names; only the id decides what each
		// field holds, as with id 4 giving LocalPreferences.
		this.localPreferences = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 5);
		this.authRepository = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 6);
		this.contactRepository = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 7);
		this.profileRepository = DoubleCheck.provider(cp);
		cp = new ScopedProvider<>(singletonComponent, this, 8);
		this.coachRepository = DoubleCheck.provider(cp);
	}

	@Override
	public ViewBindings getProfileRepository() {
		// The getters simply unwrap the cached providers, so two calls return the same object.
		return profileRepository.get();
	}

	@Override
	public TextViewBindings getNotificationRepository() {
		return notificationRepository.get();
	}

	@Override
	public DateBindingAdapter getAuthRepository() {
		return authRepository.get();
	}
	@Override
	public DropdownBindings getChatRepository() {
		return chatRepository.get();
	}

	@Override
	public ContactRepository getContactRepository() {
		return contactRepository.get();
	}

	@Override
	public ImageViewBindings getCoachRepository() {
		return coachRepository.get();
	}

	/**
	 * One class serves all nine fields; the id stored at construction picks which object get()
	 * returns.
	 */
	public static final class ScopedProvider<T>
		implements Provider<T> {

		public final int id;

		@Override
		@SuppressWarnings("unchecked")
		public T get() {

			// Every case except 0 calls a constructor, so the DoubleCheck wrapper creates each
			// object at most once per component. Case 0 instead returns the library's shared
			// Crashlytics instance.
			switch (id) {
				case 0:
					return (T) FirebaseCrashlytics.getInstance();
				case 1:
					return (T) (new ObjectChecks(null));
				case 2:
					return (T) (new DropdownBindings());
				case 3:
					return (T) (new TextViewBindings());
				case 4:
					return (T) (new LocalPreferences());
				case 5:
					return (T) (new DateBindingAdapter());
				case 6:
					return (T) (new ContactRepository());
				case 7:
					return (T) (new ViewBindings());
				case 8:
					return (T) (new ImageViewBindings());

				default:
					// Reached only for an id outside 0 to 8; the constructor accepts any int, so a
					// bad id is caught only on the first get().
					throw new AssertionError(id);
			}
		}

		public ScopedProvider(AppComponent singletonComponent,
			 ServiceScopedComponentImpl  selectionState, int id) {
			// Only the id is kept; the component arguments are not used by get().
			this.id = id;
		}


	}
}
