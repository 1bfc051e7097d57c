/*
 * Attaches a suppressed exception to another by calling Throwable.addSuppressed through
 * reflection, with the method looked up once in a holder class. When the method is not found, the
 * call does nothing. Any failure while invoking it is rethrown unchanged.
 */
package app.util.throwable;

import bn.c_2;

import java.lang.reflect.Method;

public class ThrowableSuppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = ThrowableMethods.addSuppressedMethod;

            if (method != null) {
                method.invoke(cause, exception);
                return;
            }
        } catch (Throwable thrown) {
            // Failures from invoke propagate as they are, including an InvocationTargetException
            // that wraps whatever addSuppressed threw.
            throw sneakyThrow(thrown);
        }
    }

    public c_2 createStrategy() {
        // Each call returns a new instance.
        return new bn.b_2();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its static initializer runs on first use of the class, so the lookup happens once per class
     * loader.
     */
    public static final class ThrowableMethods {
        public static final Method addSuppressedMethod;


        static {

            Method[] throwableMethods = Throwable.class.getMethods();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");

            int count = throwableMethods.length;
            Method found = null;

            for (int index = 0; index < count; index++) {
                Method candidate = throwableMethods[index];

                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {

                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    Class<?> parameterType = null;
                    // Only one-parameter overloads are considered. For any other parameter count,
                    // parameterType stays null and cannot match Throwable.class.
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }

                    if (kotlin.jvm.internal.Intrinsics.areEqual(parameterType, Throwable.class)) {
                        found = candidate;
                        break;
                    }
                }
            }

            // Null when Throwable exposes no public addSuppressed(Throwable), which makes
            // addSuppressed a no-op.
            addSuppressedMethod = found;

            // Also searches for getSuppressed; the result is not kept.
            for (int index = 0; index < count && !kotlin.jvm.internal.Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed"); index++) {
            }
        }
    }
}
