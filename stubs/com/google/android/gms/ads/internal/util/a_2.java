// Stands in for an internal utility of the Google Mobile Ads SDK (obfuscated name) that
// BaseApplication calls before it creates its notification channel. The ads stand-in keeps no
// such state, so the call has nothing to do.
package com.google.android.gms.ads.internal.util;

public final class a_2 {
    private a_2() {}

    public static void p() {}
}
