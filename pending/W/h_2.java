/*
 * Read-only list iterator whose elements come from a k_2 walker over the root array below the tail
 * start, and from the tail array o after it; next and previous switch source at that boundary.
 */
package W;

import java.util.NoSuchElementException;

public final class h_2 extends a_2 {
    public final Object[] o;
    public final k_2 p;

    public h_2(Object[] root, int index, Object[] tail, int size, int height) {
        super(index, size, 0);
        this.o = tail;
        // Size minus 1 rounded down to a multiple of 32; e.g. size 70 gives 64, so indices 64 to
        // 69 come from the tail.
        int tailStart = size - 1 & ~0x1f;
        int startIndex = index > tailStart ? tailStart : index;
        p = new k_2(root, startIndex, tailStart, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        k_2 trie = this.p;
        if (trie.hasNext()) {
            m++;
            return trie.next();
        }
        int i = m++ - trie.n;
        return o[i];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.m;
        k_2 trie = this.p;
        int tailStart = trie.n;
        if (index > tailStart) {
            index--;
            this.m = index;
            // E.g. cursor 66 with tail start 64 returns o[1] and moves to 65.
            return o[index - tailStart];
        }
        index--;
        this.m = index;
        return trie.previous();
    }
}
