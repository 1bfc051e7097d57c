/*
 * Holds an immutable pair of lower and upper values of any type, with value equality, hashing and
 * a readable string built from both fields.
 */
package app.types;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;


public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Two bounds are equal when lower and upper each match under Intrinsics.areEqual, which treats
     * two nulls as a match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T lower = this.lower;
        // A null field hashes as 0, so the result is 31 times the lower hash plus the upper hash;
        // with both fields null it is 0.
        int hashCode = (lower == null ? 0 : lower.hashCode()) * 31;
        T upper = this.upper;
        return hashCode + (upper != null ? upper.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sbC = new StringBuilder("ApproximationBounds(lower=");
        sbC.append(this.lower);
        sbC.append(", upper=");
        return StringBuilders.appendClosing(sbC, this.upper, ')');
    }
}
