/*
 * List iterator that walks either a slice of an array or one element, with o, fixed by the
 * constructor used, choosing the mode; the cursor m and the bound checks come from a_2.
 */
package W;

import java.util.NoSuchElementException;

public final class d_2 extends a_2 {
    // 0: p is an array walked element by element; otherwise p is a single repeated element.
    public final int o;
    public final Object p;

    public d_2(Object[] p, int index, int size) {
        super(index, size, 0);
        o = 0;
        this.p = p;
    }

    @Override
    public final Object next() {
        switch (o) {
            case 0:
                {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Post-increment returns the slot at the cursor and moves past it: with m at 2
                    // this returns p[2] and leaves m at 3.
                    int i = m++;
                    return ((Object[]) p)[i];
                }
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                m++;
                return p;
        }
    }

    @Override
    public final Object previous() {
        switch (o) {
            case 0:
                {
                    if (!hasPrevious()) {
                        throw new NoSuchElementException();
                    }
                    // Pre-decrement steps back first, so m at 3 returns p[2] and leaves m at 2.
                    int i = --m;
                    return ((Object[]) p)[i];
                }
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                m--;
                return p;
        }
    }

    /**
     * Passes a size of 1, so the single element is treated as a one-element sequence.
     */
    public d_2(Object p, int index) {
        super(index, 1, 0);
        o = 1;
        this.p = p;
    }
}
