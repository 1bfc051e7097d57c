/*
 * Fold step that adds one element to an accumulated context. It first drops any entry with the
 * same key, then appends the element, while moving a continuation interceptor outside the other
 * elements.
 */
package coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CombineContextFunction extends Lambda implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    public static final CombineContextFunction INSTANCE = new CombineContextFunction();

    public CombineContextFunction() {
        super(2);
    }

    @Override
    public CoroutineContext invoke(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        CoroutineContext coroutineContext2 = coroutineContext;
        CoroutineContext.Element element2 = element;
        Intrinsics.checkNotNullParameter(coroutineContext2, "acc");
        Intrinsics.checkNotNullParameter(element2, "element");
        // Removing the element's key first means a newer element replaces an older one with the
        // same key instead of being added twice.
        CoroutineContext minusKey = coroutineContext2.minusKey(element2.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Nothing else remained, so the element alone is the result; for example, an accumulator
        // holding only key A plus a new A element gives just the new element.
        if (minusKey == emptyCoroutineContext) {
            return element2;
        }
        // an interceptor, if present, is always kept as the last element
        ContinuationInterceptor continuationInterceptor = minusKey.get(ContinuationInterceptor.ContinuationInterceptorKey.instance);
        if (continuationInterceptor == null) {
            return new CombinedContext(minusKey, element2);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(ContinuationInterceptor.ContinuationInterceptorKey.instance);
        // With the interceptor also removed, an empty remainder gives the element wrapped with the
        // interceptor; otherwise the remainder and the element are combined first and the
        // interceptor wraps them.
        return minusKey2 == emptyCoroutineContext ? new CombinedContext(element2, continuationInterceptor) : new CombinedContext(new CombinedContext(minusKey2, element2), continuationInterceptor);
    }
}
