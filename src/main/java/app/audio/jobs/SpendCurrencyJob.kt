package app.audio.jobs

import app.ads.consent.SubscriptionState
import app.ads.network.ConnectivityMonitor
import app.ads.network.ConnectivityStatus
import app.ads.network.RemoteConfigBootstrap
import app.audio4.ApplyFiltersContinuation
import app.audio4.FilterOwner
import billing.getCurrencyBalance
import billing.setCurrencyBalance
import re.solace.solacesdk.content.accessories.Filters

/**
 * Gates filter application on credits: offline non-premium users spend one credit per change to
 * filters that are not EMPTY, and are refused with event 1 when the balance is below one.
 */
class SpendCurrencyJob(val repository: FilterOwner, private val filters: Filters) {
    /** Whether the filters were applied (false: refused for want of credits, event 1 posted). */
    suspend fun run(): Boolean {
        val holder = repository
        val filter = holder.lazyProperty.value
        val isOnline = ConnectivityMonitor.getInternetConnectivityStatus2() == ConnectivityStatus.ONLINE
        // True when the filters are not Filters.EMPTY.
        val isEmpty = (filters.id != Filters.EMPTY.id)
        // A charge is due only when offline with filters that are not EMPTY; online, or with EMPTY
        // filters, the filters apply for free.
        val wantToCustomize = isOnline || !isEmpty
        if (!SubscriptionState.isPremium2() &&
            SubscriptionState.getCurrencyBalance() < 1 && !wantToCustomize) {
            PlayerEvents.events.send(1)
            return false
        } else {
            // Example: balance 3, offline, filters not EMPTY, not premium: the balance becomes 2,
            // the spend is logged, the filters apply and run returns true.
            if (!SubscriptionState.isPremium2() && !wantToCustomize) {
                val amount = 1
                SubscriptionState.setCurrencyBalance(SubscriptionState.getCurrencyBalance() - amount)
                RemoteConfigBootstrap.analytics.logEvent("spend_virtual_currency", mapOf("amount" to amount))
            }
            ApplyFiltersContinuation(holder, filters).apply()
        }
        return true
    }
}
