package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The Kotlin list helpers under the names the code calls them by. Each member hands on to CollectionsKt.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A list of the one picked document (the file picker's single result). */
    public static <T> List<T> wrapUri(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static <T> int lastIndex(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
