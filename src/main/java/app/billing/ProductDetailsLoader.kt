/*
 * Turns a product details query into a list of Items for display. Only products with one-time
 * purchase offer details are kept. Each kept product gets a plan number and a localized label
 * chosen by its product id, plus its price fields.
 */
package app.billing

import app.ads.consent.Item
import app.cards.CollectionCard
import app.billing.BillingClientHolder
import app.resources2.AppModules
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.collections.immutable.toPersistentList
import org.jetbrains.compose.resources.getString

/**
 * The given query params are passed unchanged to queryProductDetails.
 */
class ProductDetailsLoader(private val callback: QueryProductDetailsParams) {
    /**
     * Suspends for the billing query and for each label lookup through getString.
     */
    suspend fun load(): List<Item> {
        val result =
            BillingClientHolder.billingClient.queryProductDetails(
                callback
            )

        // The !! throws if the query returns no product details list, and mapNotNull drops
        // products that have no one-time offer. For example, "yearly" maps to plan 2 with the
        // yearly label, while an unknown id gets plan 0.
        return result.productDetailsList!!
            .mapNotNull { it.oneTimePurchaseOfferDetails?.let { pricing ->
                val plan =
                    when (it.productId) {
                        "monthly" -> Pair(1, getString(AppModules.monthlyLabel.value))
                        "yearly" -> Pair(2, getString(AppModules.yearlyLabel.value))
                        "perpetual" -> Pair(3, getString(CollectionCard.perpetualLabel()))
                        else -> Pair(0, getString(CollectionCard.defaultPlanLabel()))
                    }

                Item(
                    it.productId,
                    plan.first,
                    plan.second,
                    pricing.formattedPrice,
                    pricing.priceAmountMicros,
                    null,
                    it,
                    pricing.priceCurrencyCode
                )
            }
            }.toPersistentList()
    }
}
