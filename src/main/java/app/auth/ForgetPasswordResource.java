/*
 * Requests a password-reset email: createCall wraps the email field in a ForgetPasswordPayload and
 * sends it through the auth service. There is no saveCallResult override, so this class stores
 * nothing from the response.
 */
package app.auth;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import io.re21.coach.api.payloads.authenticaiton.ForgetPasswordPayload;
import io.re21.coach.repository.auth.AuthRepository;

import kotlin.Unit;

import repository2.NetworkBoundResource;

public final class ForgetPasswordResource extends NetworkBoundResource {


    public final AuthRepository repository;
    public final String email;

    public ForgetPasswordResource(AuthRepository repository, String email, AppExecutors appExecutors)
    {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.email = email;
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        return repository.authService.get().forgetPassword(new ForgetPasswordPayload(email, 60));
    }
}
