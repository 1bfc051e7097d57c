/*
 * A shared function object that ANDs its first two Boolean arguments and ignores the third; &
 * evaluates both operands, and unboxing a null argument throws NullPointerException.
 */
package app.search.observers;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.CallableReference;

public final class BooleanAndFunction
    extends AdaptedFunctionReference
    implements Function3 {

  public static final BooleanAndFunction INSTANCE = new BooleanAndFunction();

  public BooleanAndFunction() {
    super(
        3,
        CallableReference.NO_RECEIVER,
        Boolean.TYPE,
        "and",
        "and(Z)Z",
        4
    );
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return ((Boolean) p1).booleanValue() & ((Boolean) p2).booleanValue();
  }
}
