/*
 * Stateless two-argument predicate, shared through instance, that tests a k_2 constant against an
 * AnnotationQualifierApplicabilityType.
 */
package targets;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.resolve.constants.k_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConstantTargetMatcher extends Lambda implements Function2 {

    public static final ConstantTargetMatcher instance = new ConstantTargetMatcher();

    public ConstantTargetMatcher() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        k_2 constant = (k_2)receiver;
        AnnotationQualifierApplicabilityType type = (AnnotationQualifierApplicabilityType)argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constant, "$this$mapConstantToQualifierApplicabilityTypes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "it");
        // True only when constant.c.j() equals the type's Java target string; areEqual also treats
        // two nulls as equal, and any differing pair gives false.
        return kotlin.jvm.internal.Intrinsics.areEqual(constant.c.j(), type.getJavaTarget());
    }
}
