/*
 * Declares four app-wide DataStore delegates: one Preferences store and three typed JSON file
 * stores, each with its own serializer. All four share one coroutine scope on the IO dispatcher
 * with a SupervisorJob. Each is created with no corruption handler and an empty migration list.
 * The delegates array holds one property reference per store, in the same order as the fields.
 */
package data.prefs;

import app.serializers.TokenPreferencesSerializer;
import app.serializers.UserPreferencesSerializer;
import app.serializers.UserRegistrationPreferencesSerializer;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.Dispatchers;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;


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

    /**
     * This is the single instance; all the stores are static, so it carries no state of its own.
     */
    public static final AppPreferences INSTANCE = new AppPreferences();

    public static final ReadOnlyProperty preferenceStore;

    public static final ReadOnlyProperty userPreferencesStore;

    public static final ReadOnlyProperty tokenPreferencesStore;

    public static final ReadOnlyProperty userRegistrationPreferencesStore;

    static {
        // The migration list is always empty, so no existing data is imported when a store is
        // first created.
        Function1 produceMigrations = context -> CollectionsKt.emptyList();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Under a SupervisorJob, a failure in one store's coroutine does not cancel the shared
        // scope that the other stores use.
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // The null argument means no corruption handler, so unreadable data surfaces as an error
        // rather than being replaced.
        preferenceStore = PreferenceDataStoreDelegateKt.preferencesDataStore("app_preferences", null, produceMigrations, scope);
        // DataStore allows only one active instance per file, so each file name here must stay
        // distinct.
        userPreferencesStore = DataStoreDelegateKt.dataStore("user_preferences.json", UserPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
        tokenPreferencesStore = DataStoreDelegateKt.dataStore("token_preferences.json", TokenPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
        userRegistrationPreferencesStore = DataStoreDelegateKt.dataStore("user_registration_preferences.json", UserRegistrationPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
    }
}
