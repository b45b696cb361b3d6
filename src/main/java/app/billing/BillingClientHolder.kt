package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import premium.PremiumStatus

/**
 * The app's billing client (built and connected at start) and the handling of the purchases it
 * reports: a paid purchase is acknowledged once, and premium opens only for an acknowledged one.
 */
object BillingClientHolder : PurchasesUpdatedListener {
    lateinit var billingClient: BillingClient

    /** The billing flow's answer: purchases come only with a successful result. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.forEach { handlePurchase(it) }
        }
    }

    fun handlePurchase(purchase: Purchase) {
        // Pending and unspecified purchases are not paid yet.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            onPurchaseAcknowledged(purchase)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) onPurchaseAcknowledged(purchase)
        }
    }

    fun onPurchaseAcknowledged(purchase: Purchase) {
        PremiumStatus.granted(purchase)
    }
}
