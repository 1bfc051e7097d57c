/*
 * Sends a change-password request for the signed-in user and, on success, stores the returned
 * user. createCall reads the current user's id from the repository's user helper and posts the
 * payload through the auth service. saveCallResult takes the response as a User and passes it to
 * ChangePasswordUserUpdate through CoroutineScopes.runInScope.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import scopes.CoroutineScopes;

import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.vo.User;

import kotlin.Unit;

import repository2.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResource extends NetworkBoundResource {


    public final AuthRepository repository;
    public final ChangePasswordPayload payload;

    public ChangePasswordResource(AuthRepository repository, ChangePasswordPayload payload,
                                  AppExecutors appExecutors)
    {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.payload = payload;
    }

    @Override
    public void saveCallResult(Object response) {
        User user = (User) response;
        Intrinsics.checkNotNullParameter(user, "response");
        // A null response is rejected before the update runs, and the value runInScope returns is
        // not read here.
        CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new ChangePasswordUserUpdate(repository, user).invoke((Continuation) continuation), 1, null);
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        // If getCurrentUser returns null, getId throws before any request is built.
        User u = repository.userHelper.getCurrentUser();
        long userId = u.getId();
        return repository.authService.get().changePassword(userId, payload);
    }
}
