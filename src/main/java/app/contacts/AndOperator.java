/*
 * Combines two Boolean values with logical AND as a three-argument function; INSTANCE is a shared,
 * stateless instance, and invoke ignores the third argument.
 */
package app.contacts;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.CallableReference;

// Suspend-adapted reference to Boolean.and; the third argument is the continuation.
public final class AndOperator extends AdaptedFunctionReference implements Function3 {
  public static final AndOperator INSTANCE = new AndOperator();

  public AndOperator() {
    super(3, CallableReference.NO_RECEIVER, Boolean.TYPE, "and", "and(Z)Z", 4);
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
      boolean left = (Boolean) p1;
      boolean right = (Boolean) p2;
      // Unboxing throws NullPointerException if either argument is null; the result is true only
      // when both are true.
      return left & right;
  }
}
