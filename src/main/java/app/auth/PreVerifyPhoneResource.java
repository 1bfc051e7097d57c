/*
 * Starts phone verification by sending the phone number, wrapped in a PreVerifyPhonePayload,
 * through the auth service. The constructor only stores its arguments, createCall builds a new
 * payload on each call, and nothing from the response is saved here.
 */
package app.auth;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

import io.re21.coach.api.payloads.authenticaiton.PreVerifyPhonePayload;
import io.re21.coach.repository.auth.AuthRepository;

import kotlin.Unit;

import repository2.NetworkBoundResource;

public final class PreVerifyPhoneResource extends NetworkBoundResource
{
    public final AuthRepository repository;
    public final String phone;

    public PreVerifyPhoneResource(AuthRepository repository, String phone, AppExecutors appExecutors) {
        super(appExecutors, null, 2);
        this.repository = repository;
        this.phone = phone;
    }

    @Override
    public LiveData createCall(Object data) {
        data = (Unit) data;
        return repository.authService.get().preVerifyPhone(new PreVerifyPhonePayload(phone));
    }
}
