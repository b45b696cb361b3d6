/*
 * When the billing connection comes up successfully, this queries owned subscriptions and one-time
 * products at the same time and merges them. Each purchase is then passed to
 * BillingClientHolder.handlePurchase, and if nothing is owned the stored plan is reset. The work
 * runs in its own IO coroutine scope, which cancels itself when done.
 */
package app.billing

import app.ads.consent.SubscriptionState
import app.billing.BillingClientHolder
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BillingStateListener: BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A response code of 0 is the Play Billing OK code, so any other result skips the purchase
        // check entirely.
        if (billingResult.responseCode == 0) {
            // A new scope is made on each successful setup and is not tied to any lifecycle, so it
            // is cancelled by hand at the end of the job.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                // Both queries run concurrently, and awaitAll resumes only after both finish; if
                // either fails, the launched job fails and no purchases are handled.
                val purchaseHistoryResults =
                    listOf(
                        async(Dispatchers.IO) {
                            BillingClientHolder.billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                    .setProductType("subs")
                                    .build()
                            )
                        },
                        async(Dispatchers.IO) {
                            BillingClientHolder.billingClient.queryPurchasesAsync(
                                QueryPurchasesParams.newBuilder()
                                    .setProductType("inapp")
                                    .build()
                            )
                        },
                    ).awaitAll()
                // The merged list puts subscription purchases first, followed by one-time
                // purchases.
                var purchasedList = mutableListOf<Purchase>()

                purchaseHistoryResults.forEach { purchaseHistoryResult ->
                    purchasedList.addAll(purchaseHistoryResult.purchasesList)
                }

                // The list is empty only when both product types return no purchases.
                if (purchasedList.isNotEmpty()) {
                    purchasedList.forEach { purchase ->
                        BillingClientHolder.handlePurchase(purchase)
                    }
                } else {
                    // No purchases owned: reset the stored plan.
                    SubscriptionState.planState = 0
                }
                // Cancelling here ends the scope created just for this job once processing is
                // finished.
                scope.cancel()
            }
        }
    }

    /**
     * A lost connection is ignored here, so nothing reconnects or re-queries from this listener.
     */
    override fun onBillingServiceDisconnected() {
    }
}
