package app.prefs;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import io.re21.coach.common.data.cache.model.Request;
import io.re21.coach.prefs.models.PrefClientAccessToken;
import io.re21.coach.vo.AuthState;
import io.re21.coach.vo.User;

import kotlin.Unit;

/**
 * observe methods return Flows of changes. Get methods read synchronously. Methods taking a
 * Continuation are suspend functions that return either their result or the coroutine-suspended
 * marker.
 */
public interface PreferencesStore {

    Flow<AuthState> observeAuthState();

    Flow<String> observeCachedDataLanguage();

    Flow<Boolean> observeRefreshRequired();

    Flow<Integer> observeRetryCount();

    Flow<String> observeToken();

    Flow<User> observeUser();

    Flow<Boolean> observeUserVerified();

    AuthState getAuthState();

    PrefClientAccessToken getClientAccessToken();

    /**
     * Unlike the other getters, reading the current user suspends.
     */
    Object getCurrentUser(Continuation<? super User> continuation);

    String getCachedDataLanguage();

    String getLanguage();

    String getRegion();

    String getToken();

    boolean isOnboarded();

    void cacheRequest(Request request, String str);

    void clearPreferences();

    void setCachedDataLanguage(String str);

    void setRegion(String str);

    /**
     * clearAuthState and clearUser suspend; clearPreferences does not.
     */
    Object clearAuthState(Continuation<? super Unit> continuation);

    Object clearUser(Continuation<? super Unit> continuation);

    Object saveClientAccessToken(PrefClientAccessToken prefClientAccessToken, Continuation<? super Unit> continuation);

    Object saveToken(String str, Continuation<? super Unit> continuation);

    Object saveUser(User user, Continuation<? super Unit> continuation);

    Object setLanguage(String str, Continuation<? super Unit> continuation);

    Object setNotificationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setPageIndex(int index, Continuation<? super Unit> continuation);

    Object setPhone(String str, Continuation<? super Unit> continuation);

    Object setRegistrationJobInfo(String str, Continuation<? super Unit> continuation);

    Object updateUser(User user, Continuation<? super Unit> continuation);

    // ---- the members the implementation, the repositories and the screens use besides ----

    /** The stored user, or null when nobody is signed in (the same as getCurrentUser). */
    Object getUser(Continuation<? super User> continuation);

    /** Whether onboarding was finished on this device. */
    Flow<Boolean> observeOnboardingCompleted();

    Object setOnboardingCompleted(boolean completed, Continuation<? super Unit> continuation);

    /** Stores the signed-in user, their tokens and the signed-in state. */
    Object onLoggedIn(User user, Continuation<? super Unit> continuation);

    /** Forgets the user and the tokens; the FCM token stays, it belongs to the device. */
    Object onLogOut(Continuation<? super Unit> continuation);

    /** The same as onLogOut, under the name the sign-out code calls. */
    Object clearAll(Continuation<? super Unit> continuation);

    Object deleteTokenInfo(Continuation<? super Unit> continuation);

    /** The bearer token of the signed-in user, "" when there is none. */
    String getPersonalAccessToken();

    /** Keeps the device's FCM token until it can be sent to the server. */
    Object updateFcmToken(String token, Continuation<? super Unit> continuation);

    Flow<String> observeUserId();

    String getRegistrationJobInfo();

    /** The setting that lets notifications show (the same flag isOnboarded reads). */
    boolean getAutologin();

    void setAutologin(boolean enabled);

    /** The language the app shows now; the cached lists are fetched again when it differs from syncedVersion. */
    String currentVersion();

    /** The language the cached lists were fetched in (the value setCachedDataLanguage stores). */
    String syncedVersion();
}
