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

import checks.ObjectChecks;

public final class SetPasswordResource extends NetworkBoundResource {


    public final AuthRepository repository;
    public final String email;
    public final String oldPassword;
    public final String newPassword;


    public SetPasswordResource(AuthRepository repository, String email, String oldPassword, String newPassword,
                               AppExecutors appExecutors)
    {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.email = email;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void saveCallResult(Object response) {
        User user = (User) response;
        ObjectChecks.checkNotNullParameter(user, "response");
        CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new ChangePasswordSaveUser(repository, user).invoke((Continuation) continuation), 1, null);
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        // userId stays 0 when no stored user is found, and the request is still sent.
        User u = (User) CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new ChangePasswordFetchUser(repository).invoke((Continuation) continuation), 1, null);
        long userId = 0;
        if (u != null) {
            userId = u.getId();
        }
        // Without an explicit value, fall back to the stored user's one
        String email = this.email;
        if (email.length() == 0) {
            email = u != null ? u.getPhone() : null;
            if (email == null) {
                email = "";
            }
        }
        return repository.authService.get().changePassword(userId, new ChangePasswordPayload(email, this.oldPassword, this.newPassword));
    }
}
