package auth;

import checks.ObjectChecks;

import com.google.gson.Gson;

import app.prefs.PreferencesStore;

public final class UserStore {
  public final PreferencesStore preferences;
  public final Gson gson;

  /**
   * Both preferences and gson must be non-null, or construction throws.
   */
  public UserStore(PreferencesStore preferences, Gson gson) {
    ObjectChecks.checkNotNullParameter(preferences, "preferences");
    ObjectChecks.checkNotNullParameter(gson, "gson");

    this.preferences = preferences;
    this.gson = gson;
  }
}
