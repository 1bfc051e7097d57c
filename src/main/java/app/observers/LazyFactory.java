package app.observers;

import reflection.ReadablePropertyRef;
import refs.PropertyRefImpl;
import refs.RefFactory;

public final class LazyFactory {
    /**
     * Builds a property reference from the given values and returns it wrapped. k is passed
     * through unchanged.
     */
    public static ReadablePropertyRef createLazy(Class clazz, String name, String symbol, int k) {
        return RefFactory.property(new PropertyRefImpl(clazz, name, symbol, k));
    }
}
