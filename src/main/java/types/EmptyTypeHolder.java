/*
 * Holds one shared instance of an anonymous a_2.a_3 with no members, created once when the class
 * loads.
 */
package types;

import kotlin.reflect.jvm.internal.impl.descriptors.a_2;

public final class EmptyTypeHolder {
  public static final a_2.a_3<Object> EMPTY_TYPE;

  static {
    EMPTY_TYPE = new a_2.a_3<Object>() {

    };
  }
}
