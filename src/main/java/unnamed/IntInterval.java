/*
 * Wraps a Kotlin IntRange to offer only a membership test. Both ends count, so new IntInterval(1,
 * 5) contains 1 and 5. A first value greater than last gives an empty interval that contains
 * nothing.
 */
package unnamed;

import kotlin.ranges.IntRange;

/** Kotlin's {@code IntRange} (a final class) under a decompiled name: a closed range of ints. */
public final class IntInterval {
    private final IntRange range;

    public IntInterval(int first, int last) {
        this.range = new IntRange(first, last);
    }

    public boolean contains(int value) {
        return range.contains(value);
    }
}
