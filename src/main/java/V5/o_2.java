/*
 * Adds the letter names a and d for a range's start and inclusive end, forwarding to the range
 * getters.
 */
package V5;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * ClosedFloatingPointRange as the decompiled code holds it: a() is its start, d() its end
 * (endInclusive).
 */
public interface o_2<T extends Comparable<? super T>> extends ClosedFloatingPointRange<T> {
    default T a() {
        return getStart();
    }

    default T d() {
        return getEndInclusive();
    }
}
