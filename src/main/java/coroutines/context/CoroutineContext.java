/*
 * Context as a keyed set of elements that can be folded over, looked up by key, reduced by a key
 * and combined with another context. An element is itself a one-element context. ElementDefaults
 * holds the shared behaviour that elements delegate to: folding applies the operation once, lookup
 * and removal compare the element's own key, and plus folds the other context into this element
 * through CombineContextFunction.
 */
package coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext coroutineContext);

    public interface Element extends CoroutineContext {

        public static final class ElementDefaults {
            public static <R> R foldElement(Element element, R r, Function2<? super R, ? super Element, ? extends R> function2) {
                Intrinsics.checkNotNullParameter(function2, "operation");
                return function2.invoke(r, element);
            }

            public static <E extends Element> E getElement(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with null-safe equals, so a different key object that is equal
                // also matches.
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusElementKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext plusContext(Element element, CoroutineContext coroutineContext) {
                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                // Adding the empty context returns this element unchanged. Otherwise each element
                // of the argument is folded on in turn, so the argument's element wins when both
                // share a key.
                return coroutineContext == EmptyCoroutineContext.INSTANCE ? element : coroutineContext.fold(element, CombineContextFunction.INSTANCE);
            }
        }

        @Override
        <E extends Element> E get(CoroutineContext.Key<E> key);

        CoroutineContext.Key<?> getKey();
    }

    public interface Key<E extends Element> {
    }
}
