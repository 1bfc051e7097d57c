package results;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The Kotlin result and set helpers under the names the code calls them by. Each member hands on to the
 * Kotlin standard library.
 */
public final class ResultKt {

    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
