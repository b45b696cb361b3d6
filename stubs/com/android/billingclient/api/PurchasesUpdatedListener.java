// Stand-in for Google Play Billing (com.android.billingclient:billing, billing-ktx), not served outside Google's own repository: it lists the products the app asks for and answers unpaid; only a test's own call on BillingStandIn makes a purchase go through.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
