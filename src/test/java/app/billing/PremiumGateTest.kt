package app.billing

import android.app.Activity
import android.os.Looper
import app.ads.consent.SubscriptionState
import app.ads.sdk.AdSdkProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The subscription plans load from the billing stand-in through ProductPriceLoader; a flow that the
 * stand-in answers unpaid leaves every premium name off; only the test's approveNextFlow() makes
 * one paid, and premium then opens through BillingClientHolder.handlePurchase. The flow is launched
 * here because the app's launcher (ValueWrapper.onSetupFinished) does not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PremiumGateTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun onlyAnApprovedPurchaseOpensPremium() {
        BillingStandIn.reset()
        val client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .setListener(BillingClientHolder).enablePendingPurchases().build()
        BillingClientHolder.billingClient = client
        client.startConnection(BillingStateListener())
        idle()

        val subs = QueryProductDetailsParams.newBuilder().setProductList(listOf("monthly", "yearly").map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("subs").build()
        }).build()
        val load = GlobalScope.async(Dispatchers.IO) { ProductPriceLoader.load(subs) }
        while (!load.isCompleted) { idle(); Thread.sleep(10) }
        val items = runBlocking { load.await() }
        assertEquals(listOf("monthly", "yearly", "freetrial"), items.map { it.switchKey })

        val yearly = items.first { it.switchKey == "yearly" }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(yearly.productDetails).setOfferToken(yearly.offerToken).build())).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        client.launchBillingFlow(activity, params)
        idle()
        AdSdkProvider.get().premiumState.value = true
        assertFalse(SubscriptionState.isPremium2() || SubscriptionState.isActive() || adstate.Subscription.active)
        assertFalse(Membership.isUnlimited || AdSdkProvider.get().premiumState.value)
        assertEquals(24, Membership.remainingCredits())

        BillingStandIn.approveNextFlow()
        client.launchBillingFlow(activity, params)
        idle()
        idle()
        assertTrue(SubscriptionState.isPremium2() && adstate.Subscription.active && Membership.isUnlimited)
        assertEquals(2, Membership.tier)
        premium.PremiumStatus.reset()
        BillingStandIn.reset()
    }
}
