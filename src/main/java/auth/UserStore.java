/*
 * A thin wrapper over the preference store: readAuthState returns whatever AuthState the
 * preferences hold, with no caching here.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import app.prefs.PreferencesStore;
import io.re21.coach.vo.AuthState;

public final class UserStore {
  public final PreferencesStore preferences;
  public final Gson gson;

  public UserStore(PreferencesStore preferences, Gson gson) {
    // A null dependency throws at construction.
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(gson, "gson");

    this.preferences = preferences;
    this.gson = gson;
  }

  /** Whether a user is signed in, as stored. */
  public AuthState readAuthState() {
    return preferences.getAuthState();
  }
}
