/*
 * Describes an annotation by name, built from a resolution context and annotation data that may be
 * null. The constructor resolves a source element, stores a value taken from the data's arguments
 * and a nullable flag. It also hands the storage manager a function that looks the annotation's
 * type up by name in the module; getType later reads that value through the type property
 * reference. Value arguments are a fixed map, whatever the data holds.
 */
package descriptors.lazy;

import java.util.Collection;
import java.util.Map;

import annotationdescriptors.AnnotationDescriptor;
import kotlin.jvm.internal.Intrinsics;
import deserialization.DeserializationContext;
import kotlin.jvm.functions.Function0;
import javaannotations.AnnotationArgument;
import javaannotations.AnnotationData;
import kotlin.collections.s_2;
import kotlin.collections.w_2;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.f_2;
import kotlin.reflect.jvm.internal.impl.name.c_2;
import kotlin.reflect.jvm.internal.impl.storage.h_2;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.h0_2;
import kotlin.reflect.KProperty;
import resolution.ResolutionContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import scopes.CoroutineScopes;
import sources.SourceElement;

public class LazyAnnotationDescriptor implements AnnotationDescriptor, f_2 {
    public final AnnotationArgument firstArgument;

    public final c_2 fqName;

    public final SourceElement source;

    public final h_2 typeLazy;

    public final boolean nullable;

    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(LazyAnnotationDescriptor.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))
    };

    public LazyAnnotationDescriptor(final ResolutionContext context, AnnotationData annotationData, final c_2 fqName) {
        this.fqName = fqName;
        SourceElement elementSource;
        if (annotationData == null) {
            elementSource = null;
        } else {
            // Requires the context's components to be a DeserializationContext; otherwise this
            // cast fails.
            elementSource = ((DeserializationContext) context.components).sourceElementFactory.source(annotationData);
        }

        // Without data, or when the factory yields null, the source falls back to
        // SourceElement.NONE.
        if (elementSource == null) {
            elementSource = SourceElement.NONE;
        }

        this.source = elementSource;
        this.typeLazy = context.getStorageManager().g(new Function0() {
            @Override
            public Object invoke() {
                // The module lookup by fqName happens inside this function whenever the storage
                // manager calls it, not directly in the constructor.
                h0_2 defaultType = context.getModule().n().j(fqName).l();
                return defaultType;
            }
        });
        AnnotationArgument first;
        // Missing data or a null argument collection leaves firstArgument null.
        if (annotationData != null) {
            Collection<AnnotationArgument> arguments = annotationData.getArguments();
            if (arguments != null) {
                first = s_2.M(arguments);
            } else {
                first = null;
            }
        } else {
            first = null;
        }

        this.firstArgument = first;
        Boolean flag;
        if (annotationData != null) {
            flag = annotationData.isNullable();
        } else {
            flag = null;
        }

        // True only when the data reports exactly true; null data or a null flag gives false.
        this.nullable = Intrinsics.areEqual(flag, true);
    }

    @Override
    public a0_2 getType() {
        return (h0_2) CoroutineScopes.getValue(this.typeLazy, properties[0]);
    }

    @Override
    public Map<kotlin.reflect.jvm.internal.impl.name.f_2, kotlin.reflect.jvm.internal.impl.resolve.constants.g_2<?>> getAllValueArguments() {
        return w_2.q;
    }

    @Override
    public boolean b() {
        // Returns the nullable flag fixed in the constructor.
        return this.nullable;
    }

    @Override
    public c_2 getFqName() {
        return this.fqName;
    }

    @Override
    public SourceElement getSource() {
        return this.source;
    }
}
