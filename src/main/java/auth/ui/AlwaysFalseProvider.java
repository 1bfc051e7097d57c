/*
 * A shared, stateless no-argument function whose invoke returns Boolean.FALSE on every call;
 * INSTANCE is the copy to use.
 */
package auth.ui;

public final class AlwaysFalseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
