package androidx.lifecycle;

/**
 * Lifecycle observer whose callbacks receive the owner of the observed lifecycle.
 */
public interface DefaultLifecycleObserver extends o {

    /**
     * These are redeclared without bodies, so every implementer must supply all three.
     */
    @Override
    void a(z_2 owner);

    @Override
    void b(z_2 owner);

    @Override
    void c(z_2 owner);
}
