/*
 * Turns Play Billing product details into Item rows, one per subscription offer. The
 * callback-based query is wrapped in a CompletableDeferred, so the caller suspends until the
 * billing client answers. Products and their offers are then mapped in order and flattened into
 * one immutable list.
 */
package app.billing

import androidx.compose.ui.util.fastFlatMap
import app.ads.consent.Item
import app.collection.CollectionCard
import app.billing.BillingClientHolder
import app.resources2.AppModules
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CompletableDeferred
import org.jetbrains.compose.resources.getString

internal object ProductPriceLoader {
    suspend fun load(prefs: QueryProductDetailsParams): ImmutableList<Item> {
        val response = BillingClientHolder.billingClient.let { c ->
            val deferred = CompletableDeferred<ProductDetailsResult>()
            // The callback completes the deferred with the result code and list, repackaged as a
            // ProductDetailsResult.
            c.queryProductDetailsAsync(prefs) { billingResult, productDetailsList ->
                deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
            }
            deferred.await()
        }
        // The assertion throws if the client returned a null list. Products whose
        // subscriptionOfferDetails is null add no items.
        return response.productDetailsList!!.fastFlatMap { details: ProductDetails ->
            details.subscriptionOfferDetails?.map { offer ->
                val offerId = offer.offerId
                // In the pair, title holds the Int plan code passed as type (monthly 1, yearly 2,
                // perpetual 3, anything else 0). Description holds the plan name, which is used
                // only for base plans.
                offer.pricingPhases.pricingPhaseList.let {
                    // Plan type and its display title, resolved per offer
                    val (title, description) = when (details.productId) {
                        "monthly" -> 1 to getString(AppModules.monthlyPlanTitle.value)
                        "yearly" -> 2 to getString(AppModules.yearlyPlanTitle.value)
                        "perpetual" -> 3 to getString(CollectionCard.perpetualPlanTitle())
                        else -> 0 to getString(CollectionCard.defaultPlanTitle())
                    }
                    // An offer with an id is keyed by that id and priced from its second pricing
                    // phase, so it needs at least two phases. trialInfo formats the number 3 with
                    // that phase's price.
                    if (offerId != null) {
                        Item(
                            switchKey = offerId,
                            type = title,
                            title = getString(AppModules.offerTitle.value),
                            description = it[1].formattedPrice,
                            price = it[1].priceAmountMicros,
                            trialInfo = getString(
                                AppModules.offerPriceText.value,
                                3,
                                it[1].formattedPrice
                            ),
                            productDetails = details,
                            offerToken = offer.offerToken
                        )
                    } else {
                        // A base plan has a null offerId, so it is keyed by productId and priced
                        // from its first phase. For example, a "yearly" product with a base plan
                        // and one offer gives two items of type 2, keyed "yearly" and by the offer
                        // id.
                        Item(
                            switchKey = details.productId,
                            type = title,
                            title = description,
                            description = it.first().formattedPrice,
                            price = it.first().priceAmountMicros,
                            trialInfo = null,
                            productDetails = details,
                            offerToken = offer.offerToken
                        )
                    }
                }
            } ?: emptyList()
        }.toImmutableList()
    }
}
