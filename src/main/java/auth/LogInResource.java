/*
 * A network-bound resource for signing in. createCall sends the stored phone and password to the
 * auth service. When the base class hands back the User response, saveCallResult passes it to a
 * save block and then changes the per-user push topics.
 */
package auth;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessaging;

import app.di.AppExecutors;

import io.re21.coach.api.payloads.authenticaiton.LogInPayload;
import io.re21.coach.vo.User;

import repository2.NetworkBoundResource;

import scopes.CoroutineScopes;

public final class LogInResource extends NetworkBoundResource {
  public final AuthRepository repository;
  public final String phone;
  public final String password;

  @Override
  public LiveData createCall(Object it) {
    Unit unit = (Unit) it;
    return repository.authService.logIn(new LogInPayload(phone, password));
  }

  @Override
  public void saveCallResult(Object it) {
    User response = (User) it;
    // A null response throws here, before anything is saved or any topic changes.
    Intrinsics.checkNotNullParameter(response, "response");

    // The save block gets both the repository and the response, and it is handed to
    // CoroutineScopes.runBlocking before any topic call below.
    CoroutineScopes.runBlocking(null, new SaveUserBlock(repository, response, null), 1, null);
    long userId = response.getId();

    // Per-user topics: the first is left, the other two joined; user 42 gives invitation-42,
    // invitation-coach-42 and coach-verification-status-42.
    FirebaseMessaging.getInstance().unsubscribeFromTopic("invitation-" + userId);
    FirebaseMessaging.getInstance().subscribeToTopic("invitation-coach-" + userId);
    FirebaseMessaging.getInstance().subscribeToTopic("coach-verification-status-" + userId);
  }

  public LogInResource(final AuthRepository repository, final String phone, final String password, AppExecutors appExecutors) {
    super(appExecutors, null, 2);
    this.repository = repository;
    this.phone = phone;
    this.password = password;
  }
}
