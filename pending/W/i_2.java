/*
 * Mutable list iterator over a g_2 builder, reading through a k_2 walker over the builder's root q
 * below the tail start, or straight from its tail array r when there is no root. Each operation
 * first calls a() to compare the builder's u() with the snapshot p; each mutation goes through the
 * builder and then refreshes n, p and the walker via b(), so this iterator's own edits don't trip
 * that check.
 */
package W;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class i_2 extends a_2 {
    public k_2 q;
    public final g_2 o;
    public int p;
    /**
     * Index of the element last returned by next or previous, or -1 after add or remove, when set
     * and remove throw IllegalStateException.
     */
    public int r;

    public i_2(g_2 o, int index) {
        super(index, o.q(), 0);
        this.o = o;
        p = o.u();
        r = -1;
        b();
    }

    public final void a() {
        if (p != o.u()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        a();
        int index = this.m;
        g_2 builder = this.o;
        builder.add(index, element);
        // The cursor moves past the inserted element, so a following next returns what came after
        // it.
        this.m++;
        n = builder.q();
        p = builder.u();
        r = -1;
        b();
    }

    public final void b() {
        g_2 builder = this.o;
        Object[] root = builder.q;
        if (root == null) {
            this.q = null;
            return;
        }
        int tailStart = builder.s - 1 & ~0x1f;
        int index = this.m;
        if (index > tailStart) {
            index = tailStart;
        }
        // E.g. builder.o of 5 gives a height of 2.
        int height = builder.o / 5 + 1;
        k_2 trie = this.q;
        if (trie == null) {
            this.q = new k_2(root, index, tailStart, height);
        } else {
            trie.m = index;
            trie.n = tailStart;
            trie.o = height;
            if (trie.p.length < height) {
                trie.p = new Object[height];
            }
            Object[] path = trie.p;
            int atEnd = 0;
            path[0] = root;
            if (index == tailStart) {
                atEnd = 1;
            }
            // When the cursor sits exactly at the tail start, the walker is placed one index back
            // with q raised; e.g. index 64 and tail start 64 call b(63, 1).
            trie.q = atEnd != 0;
            trie.b(index - atEnd, 1);
        }
    }

    @Override
    public final Object next() {
        a();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = this.m;
        this.r = index;
        k_2 trie = this.q;
        g_2 builder = this.o;
        if (trie == null) {
            Object[] tail = builder.r;
            this.m = index + 1;
            return tail[index];
        }
        if (trie.hasNext()) {
            this.m++;
            return trie.next();
        }
        return builder.r[this.m++ - trie.n];
    }

    @Override
    public final Object previous() {
        a();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.m;
        this.r = index - 1;
        k_2 trie = this.q;
        g_2 builder = this.o;
        if (trie == null) {
            Object[] tail = builder.r;
            index--;
            this.m = index;
            return tail[index];
        }
        int tailStart = trie.n;
        if (index > tailStart) {
            Object[] tail = builder.r;
            index--;
            this.m = index;
            return tail[index - tailStart];
        }
        index--;
        this.m = index;
        return trie.previous();
    }

    @Override
    public final void remove() {
        a();
        int last = this.r;
        if (last == -1) {
            throw new IllegalStateException();
        }
        g_2 builder = this.o;
        builder.r(last);
        int removed = this.r;
        // After next the removed index is m-1, so the cursor steps back; after previous it equals
        // m and the cursor stays.
        if (removed < m) {
            m = removed;
        }
        n = builder.q();
        p = builder.u();
        this.r = -1;
        b();
    }

    @Override
    public final void set(Object element) {
        a();
        int last = this.r;
        if (last == -1) {
            throw new IllegalStateException();
        }
        g_2 builder = this.o;
        builder.set(last, element);
        // r is kept, so set may be repeated on the same element, and the cursor does not move.
        p = builder.u();
        b();
    }
}
