/*
 * Substitution that answers only for CapturedTypeKey keys, handing back their stored projection or
 * an out-variance projection over that projection's type.
 */
package app.types;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.q0_2;
import kotlin.reflect.jvm.internal.impl.types.s0_2;
import kotlin.reflect.jvm.internal.impl.types.t0_2;
import kotlin.reflect.jvm.internal.impl.types.v0_2;

import captured.CapturedTypeKey;

import kotlin.jvm.internal.Intrinsics;

public final class CapturedTypeSubstitution extends s0_2 {
    @Override
    public t0_2 g(q0_2 key) {
        CapturedTypeKey capturedKey;
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof CapturedTypeKey) {
            capturedKey = (CapturedTypeKey) key;
        } else {
            capturedKey = null;
        }
        // Any key that is not a CapturedTypeKey yields null.
        if (capturedKey == null) {
            return null;
        }
        // When the projection's b() check holds, a new out-variance projection over the same type
        // is returned in its place; otherwise the stored projection is returned unchanged.
        if (capturedKey.getProjection().b()) {
            return new v0_2(Variance.OUT_VARIANCE, capturedKey.getProjection().getType());
        }
        return capturedKey.getProjection();
    }
}
