/*
 * Links the billing client to a suspended caller through a continuation. When setup finishes, it
 * builds two product queries and launches ProductLoader.load on a new IO scope, handing on the
 * continuation. When the service disconnects, it resumes the caller with Disconnected.
 * enableAndRefresh resumes the caller with true and starts Mobile Ads initialisation in the
 * background. A continuation can be resumed only once, so only one of these outcomes may reach a
 * given caller.
 */
package app.ads.loader

import app.billing.ProductLoader
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import connection.Disconnected
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BillingConnector(private val stateHolder: Continuation<Any>) : BillingClientStateListener {
    /**
     * Resumes the waiting caller with true, then initialises Mobile Ads on IO; a continuation may be
     * resumed only once.
     */
    fun enableAndRefresh() {
        stateHolder.resume(true)
        // The MobileAdsInitializer instance is cast to the coroutine block type so launch can run
        // it; the launch is neither awaited nor tied to the caller.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(block = MobileAdsInitializer(2, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Builds one query for both subscription plans and one for the one-time product, then hands
     * both to ProductLoader.load with the continuation.
     */
    override fun onBillingSetupFinished(request: BillingResult) {
        // The scope belongs to no lifecycle; the same object is passed twice to
        // ProductLoader.load.
        val mainJob = CoroutineScope(Dispatchers.IO)
        // Play Billing requires every product in one query to share a type, so the SUBS plans and
        // the INAPP product need separate queries.
        val toIds = QueryProductDetailsParams.newBuilder()
        toIds.setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId("monthly").setProductType(BillingClient.ProductType.SUBS).build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId("yearly").setProductType(BillingClient.ProductType.SUBS).build()
            ))
        val subscriptionProducts = toIds.build()

        val inAppProducts = QueryProductDetailsParams.newBuilder()
        inAppProducts.setProductList(
            listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("perpetual")
                .setProductType(BillingClient.ProductType.INAPP)
                .build()))
        val oneTimeProducts = inAppProducts.build()
        mainJob.launch { ProductLoader.load(mainJob, stateHolder, mainJob, subscriptionProducts, oneTimeProducts) }
    }

    override fun onBillingServiceDisconnected() {
        // Resuming with the Disconnected object lets the caller tell this outcome apart from the
        // true result of enableAndRefresh.
        stateHolder.resume(Disconnected)
    }

}
