/*
 * An immutable closed range of doubles that compares, hashes and prints the way Kotlin's ranges
 * do, with all empty ranges equal to each other.
 */
package V5;

/** The closed range of doubles start..endInclusive (Kotlin's Double rangeTo) under the decompiled name. */
public final class n_2 implements o_2<Double> {
    private final double start;
    private final double endInclusive;

    public n_2(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Double getStart() {
        return start;
    }

    @Override
    public Double getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Double a, Double b) {
        return a <= b;
    }

    @Override
    public boolean contains(Double value) {
        // Both ends are inclusive; a NaN value or a NaN bound makes the test false.
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound also counts as empty; for example, 3..1 is
        // empty.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof n_2)) {
            return false;
        }
        n_2 range = (n_2) other;
        // Any two empty ranges are equal, such as 3..1 and 5..0, which matches their shared hash
        // of -1.
        return (isEmpty() && range.isEmpty()) || (start == range.start && endInclusive == range.endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Double.hashCode(start) + Double.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
