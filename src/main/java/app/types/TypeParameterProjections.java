/*
 * Groups a type parameter with an in projection and an out projection into one immutable record.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.a0_2;

import descriptors.TypeParameter;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterProjections {
    public final a0_2 inProjection;
    public final a0_2 outProjection;
    public final TypeParameter typeParameter;

    public TypeParameterProjections(TypeParameter typeParameter, a0_2 inProjection, a0_2 outProjection) {
        // Each argument is checked in turn, and a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
