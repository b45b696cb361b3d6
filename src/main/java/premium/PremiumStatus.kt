package premium

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import com.android.billingclient.api.Purchase

/**
 * The app's one premium state: the plan of the purchase that the billing flow acknowledged
 * (0 none, 1 monthly, 2 yearly, 3 perpetual). Every other premium name reads this holder;
 * only [granted], called for an acknowledged purchase, raises it.
 */
object PremiumStatus {
    private val plan = mutableIntStateOf(0)

    val level: State<Int> get() = plan

    @JvmStatic
    fun isPremium(): Boolean = plan.intValue > 0

    /** The plan of an acknowledged purchase; products other than the three plans open nothing. */
    fun granted(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        val level = when (purchase.products.firstOrNull()) {
            "monthly" -> 1
            "yearly" -> 2
            "perpetual" -> 3
            else -> return
        }
        if (level > plan.intValue) plan.intValue = level
    }

    /** No purchase is owned any more. */
    fun reset() {
        plan.intValue = 0
    }

    /** The state as a Boolean for the callers that hold it so; writing true opens nothing. */
    val premiumState: MutableState<Boolean> = object : MutableState<Boolean> {
        override var value: Boolean
            get() = isPremium()
            set(value) {
                if (!value) reset()
            }

        override fun component1(): Boolean = value

        override fun component2(): (Boolean) -> Unit = { value = it }
    }
}
