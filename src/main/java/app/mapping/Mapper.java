package app.mapping;

import kotlin.jvm.functions.Function1;

/**
 * Maps one value to another. It is a Function1 too, so the lifecycle library's Transformations can
 * apply it.
 */
public interface Mapper extends Function1<Object, Object> {
    Object map(Object value);

    @Override
    default Object invoke(Object value) {
        return map(value);
    }
}
