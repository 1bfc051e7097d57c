/*
 * Confirms a phone number by sending it, with the received code and a user id, through the auth
 * service. The caller passes the user id in; it is not read from the repository. Nothing from the
 * response is saved here.
 */
package app.auth;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import io.re21.coach.api.payloads.authenticaiton.VerifyPhonePayload;
import io.re21.coach.repository.auth.AuthRepository;

import kotlin.Unit;

import repository2.NetworkBoundResource;

public final class VerifyPhoneResource extends NetworkBoundResource {
    public final AuthRepository repository;
    public final String phone;
    public final String code;
    public final long userId;


    public VerifyPhoneResource(AuthRepository repository, String phone, String code, long userId, AppExecutors appExecutors)
    {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.phone = phone;
        this.code = code;
        this.userId = userId;
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        return repository.authService.get().verifyPhone(new VerifyPhonePayload(phone, code, userId));
    }
}
