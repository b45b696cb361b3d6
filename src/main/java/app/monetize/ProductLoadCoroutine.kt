/*
 * Loads products for a SelectionViewModel: it suspends until ProductCallback resumes the
 * continuation from the billing client connection, pads the wait to a minimum duration, and then
 * stores the result in eventChannel.
 */
package app.monetize

import androidx.compose.runtime.MutableState
import app.ads.consent.Item
import app.ads.loader.ProductCallback
import app.billing.BillingClientHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

suspend fun SelectionViewModel.productLoadCoroutine() {
    // The cast is unchecked; any other value already stored in eventChannel would fail only when
    // read as a list.
    @Suppress("UNCHECKED_CAST")
    val state = eventChannel as MutableState<ImmutableList<Item>?>
    val start = Clock.System.now().toEpochMilliseconds()
    val f =
        suspendCoroutine<ImmutableList<Item>?> { continuation ->
            BillingClientHolder.billingClient.startConnection(ProductCallback(continuation as Continuation<Any>))
        }
    // Example: if the connection answers after 120 ms the delay below is 180 ms; after 450 ms it
    // is max(-150, 0), so there is no delay.
    val end = Clock.System.now().toEpochMilliseconds()
    // Lets the loading phase last at least 300 ms before publishing the result.
    delay(maxOf(300L - (end - start), 0L))
    state.value = f
}
