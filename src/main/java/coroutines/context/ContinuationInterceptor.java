/*
 * Context element that wraps continuations and can release a wrapped one later. Its key is one
 * shared instance that other code looks it up by.
 */
package coroutines.context;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final int $r8$clinit = 0;

    public static final class ContinuationInterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {

        public static final ContinuationInterceptorKey instance = new ContinuationInterceptorKey();
    }

    void releaseContinuation(Continuation<?> continuation);

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);
}
