/*
 * Typed navigation arguments for the client profile screen, holding one required client user id
 * read from a Bundle under client_user_id; equality and hash depend only on that id.
 */
package client.profile.nav;

import android.os.Bundle;

import app.search.observers.BundleArgs;

import androidx.navigation.NavArgs;

public final class ClientProfileFragmentArgs implements NavArgs {

   public final long clientUserId;


   public ClientProfileFragmentArgs(long clientUserId) {
      this.clientUserId = clientUserId;
   }

   public static final ClientProfileFragmentArgs fromBundle(Bundle bundle) {
      // Presence is decided by BundleArgs.hasArgument; when the key is absent this throws
      // IllegalArgumentException instead of letting getLong fall back to 0.
      if(!BundleArgs.hasArgument(bundle, "bundle", ClientProfileFragmentArgs.class, "client_user_id")) {
         throw new IllegalArgumentException("Required argument \"client_user_id\" is missing and does not have an android:defaultValue");
      } else {
         long clientUserId = bundle.getLong("client_user_id");
         return new ClientProfileFragmentArgs(clientUserId);
      }
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof ClientProfileFragmentArgs)) {
         return false;
      } else {
         ClientProfileFragmentArgs other = (ClientProfileFragmentArgs)object;
         if(this.clientUserId != other.clientUserId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      long clientUserId = this.clientUserId;
      // XOR of the id's high and low 32 bits: id 4294967297 has both halves equal to 1, so the
      // hash is 0.
      return (int)(clientUserId ^ clientUserId >>> 32);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ClientProfileFragmentArgs(clientUserId=");
      builder.append(this.clientUserId);
      builder.append(')');
      return builder.toString();
   }
}
