/*
 * Key for context elements that belong to a base key family. It stores the caller's cast function,
 * and it resolves the topmost base key, so a key built on another such key shares that key's top
 * key.
 */
package coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class AbstractCoroutineKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    /**
     * Converts a generic context element to this key's element type, as supplied by the caller.
     */
    public final Function1<CoroutineContext.Element, E> safeCast;

    public final CoroutineContext.Key<?> topKey;

    public AbstractCoroutineKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) ((Function1) safeCast);
        // nested keys share the key of their outermost base
        this.topKey = baseKey instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey) baseKey).topKey : baseKey;
    }
}
