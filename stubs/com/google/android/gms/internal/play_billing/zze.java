// Stand-in for Play Billing's internal helpers under their shipped names, as the decompiled callers reach them (logging, list copies, null checks, reading a flow result).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public final class zze {
    private zze() {}

    /** Warning log. */
    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    /** The billing result carried by a flow's result intent. */
    public static BillingResult zzf(Intent intent, String tag) {
        if (intent == null) {
            zzl(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Bundle extras = intent.getExtras();
        int code = extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6);
        String message = extras == null ? "" : extras.getString("DEBUG_MESSAGE", "");
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
