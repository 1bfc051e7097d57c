/*
 * Wraps a coroutine context so that it acts both as a CoroutineScope, returning that same context
 * from E(), and as a Closeable whose close() passes the context to b5.g_2.m.
 */
package androidx.lifecycle;

import java.io.Closeable;

/**
 * Simple wrapper to make a coroutine scope closeable
 */
public final class CloseableCoroutineScope implements Closeable, kotlinx.coroutines.CoroutineScope {

    public CloseableCoroutineScope(kotlin.coroutines.CoroutineContext context) {
        this.q = context;
    }
    public final kotlin.coroutines.CoroutineContext q;

    @Override
    public void close() {
        b5.g_2.m(q, null, 1, null);
    }

    @Override
    public kotlin.coroutines.CoroutineContext E() {
        return q;
    }
}
