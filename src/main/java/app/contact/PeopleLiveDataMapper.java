/*
 * Network-bound resource for one client's people list: createCall ignores its argument and returns
 * the invitation service's getPeople LiveData for the client id fixed at construction.
 */
package app.contact;

import repository2.NetworkBoundResource;

import androidx.lifecycle.LiveData;

import app.di.AppExecutors;

public final class PeopleLiveDataMapper extends NetworkBoundResource {

   public final long clientUserId;
   public final ContactRepository repository;


   public PeopleLiveDataMapper(ContactRepository repository, long clientUserId, AppExecutors appExecutors) {
      super(appExecutors, null, 2);
      this.repository = repository;
      this.clientUserId = clientUserId;
   }

   @Override
   public LiveData createCall(Object item) {
      return this.repository.invitationService.getPeople(this.clientUserId);
   }
}
