/*
 * Predicate that maps an annotation applicability type's Java target to a set of KotlinTarget
 * values through un.d_2.b and checks whether constant.c.j() is among their names.
 */
package targets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.resolve.constants.k_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KotlinTargetMatcher extends Lambda implements Function2 {
   public final tn.b_2 targetsProvider;

   public KotlinTargetMatcher(tn.b_2 targetsProvider) {
      super(2);
      this.targetsProvider = targetsProvider;
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      k_2 constant = (k_2)receiver;
      AnnotationQualifierApplicabilityType type = (AnnotationQualifierApplicabilityType)argument;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constant, "$this$mapConstantToQualifierApplicabilityTypes");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "it");
      String javaTarget = type.getJavaTarget();

      Set set = (Set)un.d_2.b.get(javaTarget);
      // A Java target with no entry is treated as an empty set, so the result is false rather than
      // a null failure.
      if (set == null) {
         set = EmptySet.INSTANCE;
      }

      // Sized from the set; the list holds each target's enum name, so a set of two targets gives
      // two names.
      List names = (List)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)set, 10)));
      Iterator iterator = set.iterator();

      while(iterator.hasNext()) {
         KotlinTarget target = (KotlinTarget)iterator.next();
         names.add(target.name());
      }

      // Matching is by exact string equality against the name() of each target.
      return names.contains(constant.c.j());
   }
}
