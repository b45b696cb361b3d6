/*
 * Wraps one publicly writable volatile Object field; toString prints the held value, or "null"
 * when nothing is held.
 */
package app.ads.holders;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class VolatileReference {
    public volatile Object a;

    static {
        AtomicReferenceFieldUpdater.newUpdater(VolatileReference.class, Object.class, "a");
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }

    public VolatileReference() {
    }
}
