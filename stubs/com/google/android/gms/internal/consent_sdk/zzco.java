// Stand-in for the UMP consent SDK's internal classes under their shipped names, as the decompiled callers reach them: thin adapters over the com.google.android.ump stand-in.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

/** The SDK's thread check: form loading must start on the main thread. */
public final class zzco {
    private zzco() {}

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on the main thread.");
        }
    }
}
