/*
 * Sets a new password for the stored user, then saves the User the server returns. createCall
 * first loads the stored user through ChangePasswordFetchUser, using the value runInScope returns,
 * and takes its id for the request. saveCallResult passes the response to ChangePasswordSaveUser
 * in the same way.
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

public final class SetPasswordResource extends NetworkBoundResource {


    public final AuthRepository repository;
    public final String currentPassword;
    public final String password;
    public final String passwordConfirmation;


    public SetPasswordResource(AuthRepository repository, String currentPassword, String password, String passwordConfirmation,
                               AppExecutors appExecutors)
    {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.currentPassword = currentPassword;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public void saveCallResult(Object response) {
        User user = (User) response;
        Intrinsics.checkNotNullParameter(user, "response");
        CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new ChangePasswordSaveUser(repository, user).invoke((Continuation) continuation), 1, null);
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        // When no stored user comes back, the request goes out with user id 0.
        User u = (User) CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new ChangePasswordFetchUser(repository).invoke((Continuation) continuation), 1, null);
        long userId = 0;
        if (u != null) {
            userId = u.getId();
        }
        // Without an explicit value, fall back to the stored user's one
        String currentPassword = this.currentPassword;
        // A null currentPassword field would throw here. Example: an empty field and a stored
        // phone of 123 send 123 as the current value; with no user or no phone, an empty string is
        // sent.
        if (currentPassword.length() == 0) {
            currentPassword = u != null ? u.getPhone() : null;
            if (currentPassword == null) {
                currentPassword = "";
            }
        }
        // password and passwordConfirmation are sent unchanged and are not compared here.
        return repository.authService.get().changePassword(userId, new ChangePasswordPayload(currentPassword, this.password, this.passwordConfirmation));
    }
}
