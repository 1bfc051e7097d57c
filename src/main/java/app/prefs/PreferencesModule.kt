package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import data.prefs.AppPreferences
import io.re21.coach.prefs.DefaultPreferences
import io.re21.coach.prefs.models.TokenPreferences
import io.re21.coach.prefs.models.UserPreferences
import io.re21.coach.prefs.models.UserRegistrationPreferences

/**
 * Builds the app's stored settings: the SharedPreferences file, the four DataStores (one per file,
 * held by AppPreferences for the whole process) and the PreferencesStore over them. Plain static
 * methods, called by the app's component.
 */
object PreferencesModule {

    /** The app's settings file (the one PreferenceManager would use). */
    @JvmStatic
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideCacheStore(context: Context): DataStore<Preferences> =
        AppPreferences.preferenceStore.getValue(context.applicationContext, AppPreferences.delegates[0]) as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideUserStore(context: Context): DataStore<UserPreferences> =
        AppPreferences.userPreferencesStore.getValue(context.applicationContext, AppPreferences.delegates[1]) as DataStore<UserPreferences>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideTokenStore(context: Context): DataStore<TokenPreferences> =
        AppPreferences.tokenPreferencesStore.getValue(context.applicationContext, AppPreferences.delegates[2]) as DataStore<TokenPreferences>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun provideRegistrationStore(context: Context): DataStore<UserRegistrationPreferences> =
        AppPreferences.userRegistrationPreferencesStore.getValue(context.applicationContext, AppPreferences.delegates[3]) as DataStore<UserRegistrationPreferences>

    @JvmStatic
    fun providePreferencesStore(context: Context): PreferencesStore = DefaultPreferences(
        provideSharedPreferences(context),
        provideCacheStore(context),
        provideUserStore(context),
        provideTokenStore(context),
        provideRegistrationStore(context),
    )
}
