/*
 * Singleton subclass of SpecialGenericSignatures with no added members, shared through instance.
 */
package targets;

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

public final class JavaSpecialSignatures extends SpecialGenericSignatures {
    public static final JavaSpecialSignatures instance = new JavaSpecialSignatures();
}
