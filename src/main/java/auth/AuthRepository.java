/*
 * Holds the network service, executors, work scheduler and preference store that the auth
 * resources reach through; CheckPhoneResource and LogInResource both call authService on this
 * object. The constructor rejects a null for each of its five arguments.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.di.AppExecutors;

import app.prefs.PreferencesStore;

import app.api.AuthService;

import app.sync.WorkScheduler;

public class AuthRepository {
  public final AuthService authService;
  public final AppExecutors appExecutors;
  public final WorkScheduler tasks;
  public final PreferencesStore preferences;

  public AuthRepository(
      AuthService authService,
      AppExecutors appExecutors,
      WorkScheduler tasks,
      PreferencesStore preferences,
      Gson gson
  ) {
    // Each check throws when the object is built, so a missing dependency fails here and not at
    // the first network call.
    Intrinsics.checkNotNullParameter(authService, "authService");
    Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    Intrinsics.checkNotNullParameter(tasks, "tasks");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(gson, "gson");

    this.authService = authService;
    this.appExecutors = appExecutors;
    this.tasks = tasks;
    this.preferences = preferences;
  }
}
