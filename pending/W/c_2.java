/*
 * Abstract List base whose reads route through other methods: contains through indexOf, iterator()
 * and listIterator() through listIterator(0), and subList through a V.a_2 built over this list
 * with the given bounds. Derived lists come from the abstract operations, and t goes through the
 * g_2 returned by u().
 */
package W;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class c_2 extends E5.e_2 implements List, Collection, R5.a_2 {
    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        boolean isCollection = iterable instanceof Collection;
        boolean result = true;
        // An empty Collection skips the loop and answers true; a plain Iterable is always walked.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
            } while (contains(iterator.next()));
            // Reached only when contains rejects an element; e.g. checking [1, 2] against a list
            // holding only 1 stops at 2.
            result = false;
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new V.a_2(this, fromIndex, toIndex);
    }

    public c_2 t(Collection elements) {
        g_2 builder = u();
        builder.addAll(elements);
        return builder.s();
    }

    public abstract c_2 r(int index, Object element);

    public abstract c_2 s(Object element);

    public abstract g_2 u();

    public abstract c_2 v(b_2 predicate);

    public abstract c_2 w(int index);

    public abstract c_2 x(int index, Object element);
}
