/*
 * Lookups scan the enum's constants for an exact, case-sensitive name match and map null or
 * unknown input to null in both directions; toText and toStatus are aliases for toName and
 * fromName.
 */
package common.enums;

import io.re21.coach.vo.RalvaZaStatus;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps RalvaZaStatus constants to and from their enum names.
 */
public final class RalvaZaStatusLookup {

   public static final RalvaZaStatusLookup INSTANCE = null;

   /**
    * The constants array is fetched on the first fromName call via RalvaZaStatusValues and kept in
    * the Lazy; mode NONE takes no lock.
    */
   public static final Lazy values$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, RalvaZaStatusLookup.RalvaZaStatusValues.INSTANCE);


   public static final RalvaZaStatus fromName(String name) {
      RalvaZaStatus[] values = (RalvaZaStatus[])values$delegate.getValue();
      int length = values.length;

      RalvaZaStatus status;
      // Linear scan in declaration order; a name differing only in letter case, or null, matches
      // nothing and yields null.
      for(int i = 0; i < length; ++i) {
         status = values[i];
         if(Intrinsics.areEqual(status.name(), name)) {
            return status;
         }
      }

      status = null;
      return status;
   }

   public static final String toName(RalvaZaStatus status) {
      String name;
      if(status != null) {
         name = status.name();
      } else {
         name = null;
      }

      return name;
   }

   /**
    * Supplier for the Lazy: each invoke returns a fresh copy from values(), so caching the result
    * avoids a copy per lookup.
    */
   public static final class RalvaZaStatusValues extends Lambda<RalvaZaStatus[]> implements Function0<RalvaZaStatus[]> {

      public static final RalvaZaStatusLookup.RalvaZaStatusValues INSTANCE = new RalvaZaStatusLookup.RalvaZaStatusValues();


      public RalvaZaStatusValues() {
         super(0);
      }

      @Override
      public RalvaZaStatus[] invoke() {
         return RalvaZaStatus.values();
      }
   }

   /** The stored text of a status (its name); the DAOs call it by this name. */
   public static final String toText(RalvaZaStatus status) {
      return toName(status);
   }

   /** The status a stored text stands for, or null. */
   public static final RalvaZaStatus toStatus(String text) {
      return fromName(text);
   }
}
