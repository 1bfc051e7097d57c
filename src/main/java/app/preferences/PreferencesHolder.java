package app.preferences;

import app.prefs.PreferencesStore;

import checks.ObjectChecks;

/**
 * Keeps one store for its whole life; a null store is rejected at construction.
 */
public final class PreferencesHolder {
    public final PreferencesStore preferences;

    public PreferencesHolder(PreferencesStore preferencesStore) {
        ObjectChecks.checkParameterIsNotNull(preferencesStore, "preferences");
        this.preferences = preferencesStore;
    }
}
