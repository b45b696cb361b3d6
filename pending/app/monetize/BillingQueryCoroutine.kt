package app.monetize

import app.ads.consent.Item
import app.billing.BillingClientHolder
import app.wrapper.ValueWrapper

suspend fun Item.billingQueryCoroutine() {
    // Returns once the billing call returns and gives no result back.
    BillingClientHolder
        .billingClient
        .e(ValueWrapper(this))
}
