package runtime;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/**
 * The Kotlin reflection factory under the names the code calls it by. Each member hands on to
 * kotlin.jvm.internal.Reflection.
 */
public final class Reflection {

    private Reflection() {
    }

    public static KProperty1 property(PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }

    public static KClass kotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
