package data.prefs;

import app.serializers.TokenPreferencesSerializer;
import app.serializers.UserPreferencesSerializer;
import app.serializers.UserRegistrationPreferencesSerializer;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.Dispatchers;

import com.google.gson.internal.j_2;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;

import u0.c_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Holds the application's DataStore delegates.
 */
public final class AppPreferences {

    /**
     * Reflection metadata for the delegated DataStore properties.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(AppPreferences.class, "preferenceStore",
                    "getPreferenceStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)),
            Reflection.property1(new PropertyReference1Impl(AppPreferences.class, "userPreferencesStore",
                    "getUserPreferencesStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)),
            Reflection.property1(new PropertyReference1Impl(AppPreferences.class, "tokenPreferencesStore",
                    "getTokenPreferencesStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)),
            Reflection.property1(new PropertyReference1Impl(AppPreferences.class, "userRegistrationPreferencesStore",
                    "getUserRegistrationPreferencesStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))
    };

    public static final AppPreferences INSTANCE = new AppPreferences();

    public static final an.c_2 preferenceStore;

    public static final an.c_2 userPreferencesStore;

    public static final an.c_2 tokenPreferencesStore;

    public static final an.c_2 userRegistrationPreferencesStore;

    static {
        u0.a_2 produceMigrations = u0.a_2.q;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // These names identify the files on disk. Renaming one leaves values saved under the old
        // name unread.
        preferenceStore = new c_2("app_preferences", produceMigrations, scope);
        // Each JSON file is paired with its own serializer. Changing a serializer's format affects
        // existing files with that name.
        userPreferencesStore = j_2.b("user_preferences.json", UserPreferencesSerializer.INSTANCE, null, null, 28);
        tokenPreferencesStore = j_2.b("token_preferences.json", TokenPreferencesSerializer.INSTANCE, null, null, 28);
        userRegistrationPreferencesStore = j_2.b("user_registration_preferences.json", UserRegistrationPreferencesSerializer.INSTANCE, null, null, 28);
    }
}
