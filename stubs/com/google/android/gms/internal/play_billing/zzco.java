// Stand-in for Play Billing's internal helpers under their shipped names, as the decompiled callers reach them (logging, list copies, null checks, reading a flow result).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The library's immutable list. */
public final class zzco {
    private zzco() {}

    public static <E> List<E> zzl() {
        return Collections.emptyList();
    }

    public static <E> List<E> zzk(Collection<? extends E> items) {
        return Collections.unmodifiableList(new ArrayList<E>(items));
    }
}
