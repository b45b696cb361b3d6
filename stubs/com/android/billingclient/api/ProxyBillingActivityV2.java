// Stand-in for Google Play Billing (com.android.billingclient:billing, billing-ktx), not served outside Google's own repository: it lists the products the app asks for and answers unpaid; only a test's own call on BillingStandIn makes a purchase go through.
package com.android.billingclient.api;

import android.app.Activity;

/** The library's activity that hosts a billing flow; the stand-in never starts it. */
public class ProxyBillingActivityV2 extends Activity {
    /** The receiver told of the flow's result (its obfuscated field name). */
    public android.os.ResultReceiver H;
}
