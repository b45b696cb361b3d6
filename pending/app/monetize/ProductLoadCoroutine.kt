package app.monetize

import androidx.compose.runtime.MutableState
import app.ads.consent.Item
import app.ads.loader.ProductCallback
import app.billing.BillingClientHolder
import kotlin.coroutines.suspendCoroutine
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant

suspend fun SelectionViewModel.productLoadCoroutine() {
    @Suppress("UNCHECKED_CAST")
    val state = selectedItemState as MutableState<ImmutableList<Item>?>
    val start = Instant.now().toEpochMilliseconds()
    val f =
        suspendCoroutine<ImmutableList<Item>?> { continuation ->
            BillingClientHolder.billingClient.e(ProductCallback(continuation))
        }
    val end = Instant.now().toEpochMilliseconds()
    // Lets the loading phase last at least 300 ms before publishing the result.
    delay(maxOf(300L - (end - start), 0L))
    state.value = f
}
