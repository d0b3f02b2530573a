/*
 * Static forwards to Kotlin's list functions, so Java code can sort a list and take its first or
 * last item in both the null-returning and the throwing forms.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the name some decompiled files use. */
public final class ItemUtils {
    private ItemUtils() {
    }

    /**
     * Returns a new sorted list and leaves the input as it is.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** Kotlin's {@code firstOrNull()}: the first item, or null for an empty list. */
    public static <T> T firstItem(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstImage(List<? extends T> items) {
        return firstItem(items);
    }

    /** Kotlin's {@code lastOrNull()}: the last item, or null for an empty list. */
    public static <T> T lastItem(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * Unlike firstItem, Kotlin's first() throws NoSuchElementException on an empty list; last()
     * below does the same.
     */
    public static <T> T first(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T last(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return firstItem(items);
    }
}
