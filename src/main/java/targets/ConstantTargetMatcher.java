package targets;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.resolve.constants.k_2;

import xm.p_2;
import ym.m_2;

public final class ConstantTargetMatcher extends m_2 implements p_2 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ConstantTargetMatcher instance = new ConstantTargetMatcher();

    public ConstantTargetMatcher() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        k_2 constant = (k_2)receiver;
        AnnotationQualifierApplicabilityType type = (AnnotationQualifierApplicabilityType)argument;
        g6.a_2.g(constant, "$this$mapConstantToQualifierApplicabilityTypes");
        g6.a_2.g(type, "it");
        // True only when constant.c.j() equals the type's Java target string directly, without
        // mapping through Kotlin targets.
        return g6.a_2.b(constant.c.j(), type.getJavaTarget());
    }
}
