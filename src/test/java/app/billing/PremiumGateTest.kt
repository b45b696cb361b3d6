package app.billing

import android.os.Looper
import app.ads.consent.SubscriptionState
import app.ads.sdk.AdSdkProvider
import com.android.billingclient.api.BillingStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import host.AppHost
import app.ads.consent.Item
import app.monetize.SelectionViewModel
import app.monetize.productLoadCoroutine
import app.monetize.billingQueryCoroutine
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J13 from the app's start: the startup sequence connects BillingClientHolder's client; the
 * paywall's loader (productLoadCoroutine) lists the plans with prices from the billing stand-in;
 * its purchase (Item.billingQueryCoroutine, which launches the flow in ValueWrapper) is answered
 * unpaid and leaves every premium name off; only the test's approveNextFlow() makes one paid, and
 * premium then opens through BillingClientHolder.handlePurchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PremiumGateTest {
    @After
    fun stopApp() {
        premium.PremiumStatus.reset()
        BillingStandIn.reset()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) { idle(); Thread.sleep(10) }
        return runBlocking { job.await() }
    }

    @Test
    fun onlyAnApprovedPurchaseOpensPremium() {
        BillingStandIn.reset()
        AppHost.startActivity()
        idle()

        val paywall = SelectionViewModel()
        await { paywall.productLoadCoroutine() }
        @Suppress("UNCHECKED_CAST")
        val items = paywall.eventChannel.value as List<Item>
        assertEquals(listOf("monthly", "yearly", "freetrial", "perpetual"), items.map { it.switchKey })

        val yearly = items.first { it.switchKey == "yearly" }
        await { yearly.billingQueryCoroutine() }
        idle()
        AdSdkProvider.get().premiumState.value = true
        assertFalse(SubscriptionState.isPremium2() || SubscriptionState.isActive() || adstate.Subscription.active)
        assertFalse(Membership.isUnlimited || AdSdkProvider.get().premiumState.value)
        assertEquals(24, Membership.remainingCredits())

        BillingStandIn.approveNextFlow()
        await { yearly.billingQueryCoroutine() }
        idle()
        idle()
        assertTrue(SubscriptionState.isPremium2() && adstate.Subscription.active && Membership.isUnlimited)
        assertEquals(2, Membership.tier)
    }
}
