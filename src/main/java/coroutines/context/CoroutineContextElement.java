/*
 * Base for a context element with one fixed key. Every context operation is forwarded to the
 * ElementDefaults helpers, so a subclass only has to pass its key to the constructor.
 */
package coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineContextElement implements CoroutineContext.Element {

    /**
     * Identity used by get and minusKey; the constructor rejects null and the key never changes
     * afterwards.
     */
    private final CoroutineContext.Key<?> key;

    public CoroutineContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return CoroutineContext.Element.ElementDefaults.foldElement(this, r, function2);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementDefaults.getElement(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.ElementDefaults.plusContext(this, coroutineContext);
    }
}
