package app.billing

import android.os.Looper
import java.time.Duration
import app.ads.consent.SubscriptionState
import app.generated.resources.Res
import app.generated.resources.SharedRes
import app.generated.resources.link_open
import com.android.billingclient.api.BillingStandIn
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import premium.PremiumStatus
import testsupport.waitFor

/**
 * J13 from the app's start: the home's upgrade link opens the credits dialog, whose upgrade opens
 * the paywall (ErrorDialogContent) with the plans and prices of the billing stand-in; buying the
 * yearly plan is answered unpaid and every premium gate stays closed; only after the test's own
 * approveNextFlow() does the purchase open them (BillingClientHolder.handlePurchase), and the
 * credits dialog then offers no rewarded ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PremiumGateTest {
    @After
    fun stopApp() {
        PremiumStatus.reset()
        BillingStandIn.reset()
        stopKoin()
    }

    private fun text(key: String) = text(SharedRes.string(key))
    private fun text(resource: StringResource) = runBlocking { getString(resource) }

    /** The gates: native and rewarded ads (PremiumStatus), 30 filter sets, export toggle (SubscriptionState). */
    private fun gatesOpen() = PremiumStatus.isPremium() || SubscriptionState.isActive() || Membership.isUnlimited

    @Test
    fun onlyAnApprovedPurchaseOpensPremium() {
        BillingStandIn.reset()
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        screen.click(text("upgrade"))
        waitFor("credits") { text(Res.string.link_open) in screen.texts() }
        screen.click(text("upgrade"))
        // The perpetual product's title is the premium version's.
        val plans = listOf(text("monthly"), "$1.99", text("yearly"), "$14.99", text("premium_version"), "$29.99")
        // The paywall shows its plans no sooner than 300 ms after it opens: the looper's clock moves on.
        waitFor("plans") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); screen.texts().containsAll(plans) }

        screen.click(text("yearly"))
        screen.click(text("continues"))
        waitFor("flow launched") { BillingStandIn.launchedFlows() == 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(gatesOpen())

        BillingStandIn.approveNextFlow()
        screen.click(text("continues"))
        waitFor("premium") { PremiumStatus.isPremium() }
        assertTrue(SubscriptionState.isActive() && Membership.isUnlimited)
        assertEquals(2, Membership.tier)

        screen.click(text("not_now"))
        screen.click(text("upgrade"))
        waitFor("credits") { text("current_plan") in screen.texts() }
        assertFalse(text(Res.string.link_open) in screen.texts())
    }
}
