/*
 * A network-bound resource that asks the auth service about a phone number. The base class drives
 * the call, and createCall supplies the request built from the phone given at construction.
 */
package auth;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import app.di.AppExecutors;

import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload;

import repository2.NetworkBoundResource;

public final class CheckPhoneResource extends NetworkBoundResource {
  public final AuthRepository repository;
  public final String phone;

  @Override
  public LiveData createCall(Object it) {
    // The trigger argument is a Unit and carries no data; only the stored phone goes into the
    // payload.
    Unit unit = (Unit) it;

    return repository.authService.checkPhone(new CheckPhonePayload(phone));
  }

  public CheckPhoneResource(final AuthRepository repository, String phone, AppExecutors appExecutors) {
    super(appExecutors, null, 2);
    this.repository = repository;
    this.phone = phone;
  }
}
