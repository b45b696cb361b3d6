// Stand-in for Google Play Billing's classes (not served) under the names the decompiled code gives them: typealiases to the billing stand-in where the members match, thin adapters where the decompiled names differ.
package billing

import android.app.Activity
import android.support.v4.media.session.p
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.function.Consumer

typealias ProductInfo = ProductDetails
typealias PricingOffer = ProductDetails.SubscriptionOfferDetails
typealias ProductEntry = QueryProductDetailsParams.Product
typealias SetupResult = BillingResult

fun ProductDetails.oneTimeOffer(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

val ProductDetails.subscriptionOffers: List<ProductDetails.SubscriptionOfferDetails>? get() = subscriptionOfferDetails

/** The package the product belongs to; the stand-in's catalogue carries none. */
fun ProductDetails.packageName(): String = ""

/** The client's connection listener under the decompiled member names. */
interface SetupListener : BillingClientStateListener {
    fun onSetupFinished(result: SetupResult)

    fun onDisconnected()

    override fun onBillingSetupFinished(billingResult: BillingResult) = onSetupFinished(billingResult)

    override fun onBillingServiceDisconnected() = onDisconnected()
}

/** One product of a billing flow, built from the params builder ([p]: l = product, m = offer token). */
class PurchaseItemParams(builder: p) {
    val product: ProductDetails = builder.l as ProductDetails
    val offerToken: String? = builder.m as String?

    fun toParams(): BillingFlowParams.ProductDetailsParams =
        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).setOfferToken(offerToken).build()
}

/** Checks each product of a flow: present, and all of one product type. */
class ParamsValidator : Consumer<Any?> {
    private var productType: String? = null

    override fun accept(item: Any?) {
        requireNotNull(item) { "ProductDetailsParams cannot be null." }
        val type = (item as PurchaseItemParams).product.productType
        if (productType == null) productType = type
        require(type == productType || type == "play_pass_subs") { "All products should have same ProductType." }
    }
}

/** A billing flow's params as the decompiled builder fills them. */
class FlowParams {
    var hasPackageName: Boolean = false
    var updateParams: Any? = null
    var legacySkus: ArrayList<Any>? = null
    var productParams: List<*>? = null

    /**
     * Only the product list reaches the built params; updateParams and legacySkus are dropped,
     * whereas Play Billing's flow params also carry subscription update params for switching
     * plans.
     */
    fun build(): BillingFlowParams =
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productParams.orEmpty().map { (it as PurchaseItemParams).toParams() })
            .build()
}

/** The billing client as the purchase flow names it. */
typealias BillingClientHandle = BillingClient

/** Launches a billing flow from the decompiled builder's params. */
fun BillingClient.launchFlow(activity: Activity, params: FlowParams): BillingResult = launchBillingFlow(activity, params.build())
