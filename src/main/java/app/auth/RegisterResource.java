/*
 * Registers a new account and sets up push topics for it. createCall turns the payload into form
 * parts using the app's ContentResolver and posts them through the auth service. saveCallResult
 * stores the returned User through RegisterSaveUser via CoroutineScopes.runInScope. It then
 * changes this device's Firebase Messaging topics, keyed on that user's id.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.ContentResolver;

import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FirebaseMessaging;

import app.di.AppExecutors;

import scopes.CoroutineScopes;

import io.re21.coach.api.payloads.authenticaiton.RegisterPayload;
import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.vo.User;

import kotlin.Unit;

import repository2.NetworkBoundResource;

import app.api.AuthService;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterResource extends NetworkBoundResource {
    public final AuthRepository repository;
    public final RegisterPayload payload;


    public RegisterResource(AuthRepository repository, RegisterPayload payload, AppExecutors appExecutors) {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.payload = payload;
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        final AuthService authService = this.repository.authService.get();
        final RegisterPayload payload = this.payload;
        // The ContentResolver comes from the repository's context and is checked for null before
        // buildFormParts uses it.
        final ContentResolver contentResolver = this.repository.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        return authService.register(payload.buildFormParts(contentResolver));
    }

    @Override
    public void saveCallResult(Object response) {
        final User user = (User) response;
        Intrinsics.checkNotNullParameter(user, "response");
        CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new RegisterSaveUser(repository, user).invoke((Continuation) continuation), 1, null);
        final long id = user.getId();
        // Example with id 42: the device leaves topic invitation-42 and joins invitation-coach-42
        // and coach-verification-status-42. These calls return without waiting for the topic
        // changes to finish.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("invitation-" + id);
        FirebaseMessaging.getInstance().subscribeToTopic("invitation-coach-" + id);
        FirebaseMessaging.getInstance().subscribeToTopic("coach-verification-status-" + id);
    }
}
