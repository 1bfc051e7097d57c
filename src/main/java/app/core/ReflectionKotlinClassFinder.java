/*
 * Finds classes through a class loader and turns them into reflective class results. Both class
 * lookups reduce their input to a string class name and pass it to findClassByName. That method
 * loads the class with NavigationUtils.tryLoadClass and wraps a non-null ReflectKotlinClass.create
 * result, so a failure at either step yields null. Names in the built-ins package are served
 * instead as resource streams, at the path BuiltInsProtocol gives for the name.
 */
package app.core;

import app.builtins.BuiltInsProtocol;
import app.builtins.ResourceStreamLoader;
import kotlin.jvm.internal.Intrinsics;
import app.java.JavaClass;
import app.names.BuiltInNames;
import kotlin.text.StringsKt;
import app.util.NavigationUtils;

import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.load.kotlin.j_2;

public final class ReflectionKotlinClassFinder implements j_2 {
    public final ClassLoader classLoader;
    public final ResourceStreamLoader resourceLoader;

    public ReflectionKotlinClassFinder(final ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.resourceLoader = new ResourceStreamLoader();
    }

    /**
     * A null result means either the class could not be loaded or ReflectKotlinClass.create gave
     * null. Callers cannot tell these two cases apart.
     */
    public final j_2.a_2 findClassByName(String s) {
        final Class clazz = NavigationUtils.tryLoadClass(this.classLoader, s);
        j_2.a_2.b_2 a = null;
        if (clazz != null) {
            final ReflectKotlinClass create = ReflectKotlinClass.create(clazz);
            if (create != null) {
                a = new j_2.a_2.b_2(create, null, 2);
            }
        }
        return a;
    }

    @Override
    public j_2.a_2 b(final kotlin.reflect.jvm.internal.impl.name.b_2 classId) {
        String str = classId.i().b();
        Intrinsics.checkNotNullExpressionValue(str, "relativeClassName.asString()");
        // Nested classes use '$' in their binary names.
        str = StringsKt.replace(str, '.', '$', false);
        if (!classId.h().d()) {
            str = classId.h() + "." + str;
        }
        return this.findClassByName(str);
    }

    @Override
    public j_2.a_2 c(final JavaClass javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        final kotlin.reflect.jvm.internal.impl.name.c_2 d = javaClass.getFqName();
        String b = null;
        if (d != null) {
            b = d.b();
        }
        // A class that reports no qualified name, or whose name string is null, cannot be looked
        // up, so the lookup yields null.
        if (b == null) {
            return null;
        }
        return this.findClassByName(b);
    }

    @Override
    public InputStream a(final kotlin.reflect.jvm.internal.impl.name.c_2 fqName) {
        // Only names under BuiltInNames.BUILT_INS_PACKAGE get a stream; every other name returns
        // null.
        if (fqName.i(BuiltInNames.BUILT_INS_PACKAGE)) {
            return this.resourceLoader.load(BuiltInsProtocol.INSTANCE.filePathFor(fqName));
        }
        return null;
    }
}
