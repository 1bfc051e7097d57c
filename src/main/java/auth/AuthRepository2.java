package auth;

import app.api.AuthService;
import app.di.AppExecutors;
import app.prefs.PreferencesStore;
import app.sync.WorkScheduler;

import com.google.gson.Gson;

/**
 * {@link AuthRepository} under the name the user manager hands it out by.
 */
public final class AuthRepository2 extends AuthRepository {
  public AuthRepository2(AuthService authService, AppExecutors appExecutors, WorkScheduler tasks,
                         PreferencesStore preferences, Gson gson) {
    super(authService, appExecutors, tasks, preferences, gson);
  }
}
