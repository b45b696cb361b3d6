/*
 * Starts a billing client connection, passing the receiver item's product details and switch key
 * as a ProductSelection inside a ValueWrapper.
 */
package app.monetize

import app.ads.consent.Item
import app.billing.BillingClientHolder
import app.wrapper.ValueWrapper
import purchase.ProductSelection

suspend fun Item.billingQueryCoroutine() {
    BillingClientHolder
        .billingClient
        .startConnection(ValueWrapper(ProductSelection(productDetails, switchKey)))
}
