/*
 * Fetches items from two sources concurrently, returns the merged list through a continuation,
 * then cancels a second scope.
 */
package app.billing

import app.ads.consent.Item
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal object ProductLoader {
    suspend fun load(
        loadingScope: CoroutineScope,
        view: Continuation<ImmutableList<Item>>,
        loadingDialog: CoroutineScope,
        storePref: QueryProductDetailsParams,
        state: QueryProductDetailsParams
    ) {
        // The list keeps its order, with ProductPriceLoader items first and ProductDetailsLoader
        // items after them. If either query throws, awaitAll rethrows, and neither resume nor
        // cancel runs.
        listOf(
            loadingScope.async(Dispatchers.IO) { ProductPriceLoader.load(storePref) },
            loadingScope.async(Dispatchers.IO) { ProductDetailsLoader(state).load() }
        ).awaitAll().flatten().toImmutableList().let {
            view.resume(it)
        }
        // This runs only after view has been resumed with the list.
        loadingDialog.cancel()
    }
}
