/*
 * Wraps a Kotlin Function0 that yields a Boolean so it can be passed as a q1.b_2.a_2, and exposes
 * the function through FunctionAdapter so that two wrappers around the same function compare
 * equal. The kind field is stored, but every switch branch behaves the same way.
 */
package app.main;

public final class BooleanSupplierWrapper implements q1.b_2.a_2, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final kotlin.jvm.functions.Function0 function;

    public BooleanSupplierWrapper(kotlin.jvm.functions.Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean a() {
        switch (kind) {
            case 0:
                // Unboxes the function's result; a null or non-Boolean result fails here.
                return ((Boolean) this.function.invoke()).booleanValue();
            default:
                return ((Boolean) this.function.invoke()).booleanValue();
        }
    }

    @Override
    public final kotlin.Function b() {
        switch (kind) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int currentKind = this.kind;
        boolean z = false;
        switch (currentKind) {
            case 0:
                // The other object must implement both interfaces; equality then rests on the
                // wrapped functions, not on kind, so wrappers with different kinds around one
                // function are equal.
                if (!(other instanceof q1.b_2.a_2) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(b(), ((kotlin.jvm.internal.FunctionAdapter) other).b());
            default:
                if (!(other instanceof q1.b_2.a_2) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(b(), ((kotlin.jvm.internal.FunctionAdapter) other).b())) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, matching equals.
        switch (kind) {
            case 0:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
