package app.ui

import app.billing.BillingStateListener
import app.payments.BillingClientHolder
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

// Hands a new BillingStateListener to the billing client every 30 minutes.
suspend fun billingRefreshLoop() {
    // The loop never ends by itself and stops only when the calling coroutine is cancelled.
    while (true) {
        val billingClient = BillingClientHolder.billingClient
        val billingStateListener = BillingStateListener()
        // Every pass registers a fresh listener object instead of reusing the previous one.
        billingClient.e(billingStateListener)
        delay(30.minutes)
    }
}
