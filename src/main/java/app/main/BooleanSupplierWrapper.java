package app.main;

/**
 * Wraps a function returning Boolean. kind is stored, but every branch of each method behaves the
 * same.
 */
public final class BooleanSupplierWrapper implements q1.b_2.a_2, ym.h_2 {
    public final int kind;
    public final xm.a_2 function;

    public BooleanSupplierWrapper(xm.a_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean a() {
        switch (kind) {
            case 0:
                // If the function returns a non-Boolean, this throws ClassCastException; a null
                // result throws NullPointerException on unboxing.
                return ((Boolean) this.function.invoke()).booleanValue();
            default:
                return ((Boolean) this.function.invoke()).booleanValue();
        }
    }

    @Override
    public final mm.d_2 b() {
        switch (kind) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * kind is never compared. Equality and hash follow only the function from b(), so two wrappers
     * of one function are equal.
     */
    @Override
    public final boolean equals(Object other) {
        int currentKind = this.kind;
        boolean z = false;
        switch (currentKind) {
            case 0:
                if (!(other instanceof q1.b_2.a_2) || !(other instanceof ym.h_2)) {
                    return false;
                }
                return g6.a_2.b(b(), ((ym.h_2) other).b());
            default:
                if (!(other instanceof q1.b_2.a_2) || !(other instanceof ym.h_2)) {
                    return false;
                }
                if (g6.a_2.b(b(), ((ym.h_2) other).b())) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
