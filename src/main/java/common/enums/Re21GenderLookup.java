/*
 * Converts between gender constants and their stored names by exact, case-sensitive match; null or
 * unknown input gives null either way, and toText and toGender just delegate to toName and
 * fromName.
 */
package common.enums;

import io.re21.coach.vo.Re21Gender;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class Re21GenderLookup {

   public static final Re21GenderLookup INSTANCE = null;

   /**
    * The constants array comes from Re21GenderValues on first use and stays in the Lazy, so
    * values() is not copied on every lookup; mode NONE takes no lock.
    */
   public static final Lazy values$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, Re21GenderLookup.Re21GenderValues.INSTANCE);


   public static final Re21Gender fromName(String name) {
      Re21Gender[] values = (Re21Gender[])values$delegate.getValue();
      int length = values.length;

      Re21Gender gender;
      // Returns the first constant whose name equals the input; null, or a name in other letter
      // case, falls through to null.
      for(int i = 0; i < length; ++i) {
         gender = values[i];
         if(Intrinsics.areEqual(gender.name(), name)) {
            return gender;
         }
      }

      gender = null;
      return gender;
   }

   public static final String toName(Re21Gender gender) {
      String name;
      if(gender != null) {
         name = gender.name();
      } else {
         name = null;
      }

      return name;
   }

   public static final class Re21GenderValues extends Lambda<Re21Gender[]> implements Function0<Re21Gender[]> {

      public static final Re21GenderLookup.Re21GenderValues INSTANCE = new Re21GenderLookup.Re21GenderValues();


      public Re21GenderValues() {
         super(0);
      }

      @Override
      public Re21Gender[] invoke() {
         return Re21Gender.values();
      }
   }

   /** The stored text of a gender (its name); the DAOs call it by this name. */
   public static final String toText(Re21Gender gender) {
      return toName(gender);
   }

   /** The gender a stored text stands for, or null. */
   public static final Re21Gender toGender(String text) {
      return fromName(text);
   }
}
