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

    Flow<String> observeDeviceId();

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

    String getDeviceId();

    String getLanguage();

    String getRegion();

    String getToken();

    boolean isOnboarded();

    void cacheRequest(Request request, String str);

    void clearPreferences();

    void setDeviceId(String str);

    void setToken(String str);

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

    Object setRegistrationId(String str, Continuation<? super Unit> continuation);

    Object updateUser(User user, Continuation<? super Unit> continuation);
}
