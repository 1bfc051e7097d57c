/*
 * Deferred query: each invoke asks the repository's database for the user connections with the
 * status captured at construction and returns the DAO's result as is, so every call goes to the
 * DAO again.
 */
package app.contact;

import io.re21.coach.vo.UserConnectionStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConnectionStatusLambda extends Lambda implements Function0 {

   public final UserConnectionStatus connectionStatus;
   public final ContactRepository repository;


   public ConnectionStatusLambda(ContactRepository repository, UserConnectionStatus connectionStatus) {
      super(0);
      this.repository = repository;
      this.connectionStatus = connectionStatus;
   }

   @Override
   public Object invoke() {
      return this.repository.db.userConnectionDao().getByConnectionStatus(this.connectionStatus);
   }
}
