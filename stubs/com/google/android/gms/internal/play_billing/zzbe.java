// Stand-in for Play Billing's internal helpers under their shipped names, as the decompiled callers reach them (logging, list copies, null checks, reading a flow result).
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    private zzbe() {}

    /** Null check with the message the caller gives. */
    public static <T> T zzc(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
