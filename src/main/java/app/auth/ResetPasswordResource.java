/*
 * Completes a password reset from a reset token and a new password, then stores the user the
 * server returns. createCall reads no stored user and sends only resetToken and newPassword in a
 * ResetPasswordPayload. saveCallResult rejects a null response and passes the User to
 * ResetPasswordSaveUser through CoroutineScopes.runInScope.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import scopes.CoroutineScopes;

import io.re21.coach.api.payloads.authenticaiton.ResetPasswordPayload;
import io.re21.coach.repository.auth.AuthRepository;
import io.re21.coach.vo.User;

import kotlin.Unit;

import repository2.NetworkBoundResource;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordResource extends NetworkBoundResource {

    public final AuthRepository repository;
    /**
     * The token and the new password are kept as given; this class does not check them for blank
     * or null before they go into the payload.
     */
    public final String resetToken;
    public final String newPassword;


    public ResetPasswordResource(AuthRepository repository, String resetToken, String newPassword, AppExecutors appExecutors) {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.resetToken = resetToken;
        this.newPassword = newPassword;
    }

    @Override
    public void saveCallResult(Object response) {
        User user = (User) response;
        Intrinsics.checkNotNullParameter(user, "response");
        CoroutineScopes.runInScope(null, (Function2) (scope, continuation) -> new ResetPasswordSaveUser(repository, user).invoke((Continuation) continuation), 1, null);
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        return repository.authService.get().resetPassword(new ResetPasswordPayload(resetToken, newPassword));
    }
}
