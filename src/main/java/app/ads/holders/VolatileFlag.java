/*
 * Wraps a volatile int that counts as set whenever it is nonzero; the public static updater allows
 * atomic operations on that field, and toString prints true or false.
 */
package app.ads.holders;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class VolatileFlag {
    public static final AtomicIntegerFieldUpdater<VolatileFlag> flagUpdater =
            AtomicIntegerFieldUpdater.newUpdater(VolatileFlag.class, "a");

    public volatile int a;

    public final boolean isSet() {
        return a != 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(isSet());
    }

    public VolatileFlag() {
    }
}
