/*
 * Builds one fixed set of names when the class loads. Six c_2 constants are each passed to b_2.l,
 * and the results are collected into NAMES, whose reference then never changes.
 */
package names;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.c_2;

import targets.FqNameConstants;

public final class ClassNames {
  public static final ClassNames INSTANCE = null;
  public static final Set<b_2> NAMES;

  static {
    Iterable<c_2> names = CollectionsKt.listOf(new c_2[]{
        FqNameConstants.ALPHA,
        FqNameConstants.ETA,
        FqNameConstants.IOTA,
        FqNameConstants.GAMMA,
        FqNameConstants.DELTA,
        FqNameConstants.ZETA
    });
    // LinkedHashSet keeps the listed order and drops any result equal to one already added.
    Collection<b_2> destination = new LinkedHashSet<>();

    Iterator iterator = names.iterator();
    while (iterator.hasNext()) {
      c_2 item = (c_2) iterator.next();
      b_2 result = b_2.l(item);
      destination.add(result);
    }

    // Only the reference is final; the set itself is the LinkedHashSet built above.
    NAMES = (Set<b_2>) destination;
  }
}
