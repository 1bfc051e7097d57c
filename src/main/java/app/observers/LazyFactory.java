/*
 * Builds a Kotlin KProperty1 for the given class, property name, signature and flags by wrapping a
 * PropertyReference1Impl through Reflection.property1.
 */
package app.observers;

import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class LazyFactory {
    public static KProperty1 createLazy(Class clazz, String name, String symbol, int k) {
        return Reflection.property1(new PropertyReference1Impl(clazz, name, symbol, k));
    }
}
