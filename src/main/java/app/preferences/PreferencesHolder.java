/*
 * Holds one PreferencesStore. Kotlin's parameter check makes the constructor throw when it is
 * given null.
 */
package app.preferences;

import app.prefs.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {
    public final PreferencesStore preferences;

    public PreferencesHolder(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferences");
        this.preferences = preferencesStore;
    }
}
