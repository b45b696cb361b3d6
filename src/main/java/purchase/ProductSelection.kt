package purchase

import com.android.billingclient.api.ProductDetails

/** The paywall entry to buy: its product and, for a subscription, the offer id (null: base plan). */
class ProductSelection(val product: ProductDetails?, val offerId: String?)
