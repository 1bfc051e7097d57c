/*
 * Translates connection statuses to and from their stored names: toName returns the constant's
 * name, fromName scans the constants for an exact, case-sensitive match, and null or unknown input
 * gives null in both directions. toText and toStatus only forward to these.
 */
package common.enums;

import io.re21.coach.vo.UserConnectionStatus;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class UserConnectionStatusLookup {

   public static final UserConnectionStatusLookup INSTANCE = null;

   /**
    * Built lazily from UserConnectionStatusValues and then reused, so each lookup avoids the array
    * copy that values() makes; mode NONE uses no locking.
    */
   public static final Lazy values$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, UserConnectionStatusLookup.UserConnectionStatusValues.INSTANCE);


   public static final UserConnectionStatus fromName(String name) {
      UserConnectionStatus[] values = (UserConnectionStatus[])values$delegate.getValue();
      int length = values.length;

      UserConnectionStatus status;
      // Linear scan in declaration order; null or a name that differs only in case reaches the end
      // and returns null.
      for(int i = 0; i < length; ++i) {
         status = values[i];
         if(Intrinsics.areEqual(status.name(), name)) {
            return status;
         }
      }

      status = null;
      return status;
   }

   public static final String toName(UserConnectionStatus status) {
      String name;
      // A null status gives a null name rather than throwing.
      if(status != null) {
         name = status.name();
      } else {
         name = null;
      }

      return name;
   }

   public static final class UserConnectionStatusValues extends Lambda<UserConnectionStatus[]> implements Function0<UserConnectionStatus[]> {

      public static final UserConnectionStatusLookup.UserConnectionStatusValues INSTANCE = new UserConnectionStatusLookup.UserConnectionStatusValues();


      public UserConnectionStatusValues() {
         super(0);
      }

      @Override
      public UserConnectionStatus[] invoke() {
         return UserConnectionStatus.values();
      }
   }

   /** The stored text of a status (its name); the DAOs call it by this name. */
   public static final String toText(UserConnectionStatus status) {
      return toName(status);
   }

   /** The status a stored text stands for, or null. */
   public static final UserConnectionStatus toStatus(String text) {
      return fromName(text);
   }
}
