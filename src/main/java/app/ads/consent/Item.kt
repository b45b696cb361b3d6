package app.ads.consent

import com.android.billingclient.api.ProductDetails

/**
 * One paywall entry: a subscription offer or the one-time product, with its plan type
 * (1 monthly, 2 yearly, 3 perpetual, 0 other) and display texts.
 */
data class Item(
    val switchKey: String,
    val type: Int,
    val title: String,
    val description: String,
    val price: Long,
    val trialInfo: String?,
    val productDetails: ProductDetails,
    val offerToken: String,
)
