/*
 * Singleton one-argument function that casts its argument to c1_2 and returns whether
 * CapturedTypes.isCaptured reports it as captured.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.c1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import captured.CapturedTypes;

import kotlin.jvm.internal.Intrinsics;

public final class CapturedTypeMapper extends Lambda implements Function1 {
    public static final CapturedTypeMapper INSTANCE = new CapturedTypeMapper();

    public CapturedTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        c1_2 type = (c1_2) o;
        // A null argument throws here, naming the parameter it.
        Intrinsics.checkNotNullExpressionValue(type, "it");
        return CapturedTypes.isCaptured(type);
    }
}
