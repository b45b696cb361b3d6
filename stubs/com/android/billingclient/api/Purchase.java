// Stand-in for Google Play Billing (com.android.billingclient:billing, billing-ktx), not served outside Google's own repository: it lists the products the app asks for and answers unpaid; only a test's own call on BillingStandIn makes a purchase go through.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final List<String> products;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private final int purchaseState;
    private final boolean autoRenewing;
    volatile boolean acknowledged;

    Purchase(List<String> products, String purchaseToken, String orderId, long purchaseTime, int purchaseState, boolean autoRenewing) {
        this.products = Collections.unmodifiableList(products);
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Always 1 in this stub, unlike the library, which reads the quantity from the purchase's
     * JSON.
     */
    public int getQuantity() {
        return 1;
    }

    @Override
    public String toString() {
        // The library's text shows the purchase JSON instead of the products and token.
        return "Purchase. Products: " + products + ", token: " + purchaseToken;
    }
}
