/*
 * Checks that premium features open only after an approved purchase, and that ad units show for a
 * free user and stop showing for a premium one. serveRemoteConfig supplies the ad unit ids,
 * StandInAds records every unit shown, and BillingStandIn answers purchase flows unpaid until
 * approveNextFlow is called. adsShown walks the same route twice, first as a free user and last
 * after a restart as premium, and returns only the units shown since that walk began. Teardown
 * resets premium status, the purchase notice, the remote config and the billing state, because all
 * of them outlive a single app start.
 */
package app.billing

import testsupport.prefs
import android.os.Looper
import java.time.Duration
import app.ads.consent.SubscriptionState
import app.generated.resources.Res
import app.generated.resources.link_open
import app.generated.resources.playlists
import com.google.android.gms.ads.StandInAds
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.RuntimeEnvironment
import testsupport.clearRemoteConfig
import testsupport.serveRemoteConfig
import com.android.billingclient.api.BillingStandIn
import host.AppHost
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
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
import testsupport.text
import testsupport.waitFor
import testsupport.deviceMusic

/**
 * From the app's start: the home's upgrade link opens the credits dialog, whose upgrade opens
 * the paywall (ErrorDialogContent) with the plans and prices of the billing stand-in; buying the
 * yearly plan is answered unpaid and every premium gate stays closed; only after the test's own
 * approveNextFlow() does the purchase open them (BillingClientHolder.handlePurchase), its
 * acknowledgement shows the purchase notice and logs the "purchase" event, and the credits dialog
 * then offers no rewarded ad. Before, the free user sees the native ads of the home ("au_n_ms") and
 * the playlists ("au_n_ps"), the opened playlist's ("au_n_as") and, opening it again, the interstitial ("au_i_gl") that the
 * first opening loaded, their units fetched from the remote config's server; the app opened again
 * reads the owned purchase back from the billing client and, premium, shows none of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PremiumGateTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        // Premium status is cleared so that a premium state reached in this test does not open the
        // gates in another one.
        PremiumStatus.reset()
        // The purchase notice still up stays over the next test's screen.
        app.ui3.Toast2.messageState.value = null
        clearRemoteConfig()
        BillingStandIn.reset()
        stopKoin()
    }


    /** The gates: native and rewarded ads (PremiumStatus), 30 filter sets, export toggle (SubscriptionState). */
    private fun gatesOpen() = PremiumStatus.isPremium() || SubscriptionState.isActive() || Membership.isUnlimited

    /**
     * The units are listed in the order they are expected to show first: the home, the playlists,
     * the opened playlist, and then the interstitial.
     */
    private val units = listOf("home-unit", "playlists-unit", "collection-unit", "interstitial-unit")

    /** From the home: the native slots, then a playlist opened twice; the ads shown meanwhile. */
    private fun adsShown(): List<String> {
        // Units shown before this call are counted, so the result holds only what this walk shows.
        val before = StandInAds.shownUnits().size
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        val screen = AppHost.screen(activity)!!
        // The wait also ends for a premium user, whose home shows no native unit at all.
        waitFor("home ad") { screen.render(); units[0] in StandInAds.shownUnits().drop(before) || PremiumStatus.isPremium() }
        screen.click(text(Res.string.playlists))
        screen.type("", "Mix")
        screen.click("Create")
        // Each round waits for "Mix" in the list, opens it, lets 400 ms pass and goes back. The
        // interstitial shows only on the second opening.
        repeat(2) {
            waitFor("playlist") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); "Mix" in screen.texts() }
            screen.click("Mix")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            activity.onBackPressedDispatcher.onBackPressed()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Every unit shown during the walk is returned in order, repeats included.
        return StandInAds.shownUnits().drop(before)
    }

    @Test
    fun onlyAnApprovedPurchaseOpensPremium() {
        // The billing state is cleared at the start, so no flow count or approval from another
        // test carries over.
        BillingStandIn.reset()
        // Each remote key gets its own unit id, so a recorded unit tells which slot showed it.
        serveRemoteConfig(mapOf("au_n_ms" to units[0], "au_n_ps" to units[1], "au_n_as" to units[2], "au_i_gl" to units[3]))
        deviceMusic(2.0, "Blue Night")
        // Filtering and distinct drop foreign units and repeats, so the equality checks both that
        // each unit showed and the order in which each first showed.
        assertEquals(units, adsShown().filter { it in units }.distinct())
        val shown = StandInAds.shownUnits().size
        // A second start of the activity, still as a free user, begins the purchase path.
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        // The home's native ad stands in its slot above the list.
        waitFor("home ad") { screen.render(); units[0] in StandInAds.shownUnits().drop(shown) }
        // The row's top is measured while the ad stands above it, and is compared again after the
        // premium restart.
        val withAd = screen.bounds("Blue Night").top
        screen.click(text("upgrade"))
        waitFor("credits") { text(Res.string.link_open) in screen.texts() }
        // The second "upgrade" is the one inside the credits dialog, and it opens the paywall.
        screen.click(text("upgrade"))
        // The perpetual product's title is the premium version's.
        val plans = listOf(text("monthly"), "$1.99", text("yearly"), "$14.99", text("premium_version"), "$29.99")
        // The paywall shows its plans no sooner than 300 ms after it opens: the looper's clock moves on.
        waitFor("plans") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); screen.texts().containsAll(plans) }

        screen.click(text("yearly"))
        screen.click(text("continues"))
        // Exactly one purchase flow is launched for the yearly plan.
        waitFor("flow launched") { BillingStandIn.launchedFlows() == 1 }
        // Running all pending main-thread work makes sure any purchase callback has arrived before
        // the gates are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(gatesOpen())

        // Only the next flow is approved, so the second "continues" launches a flow that ends
        // paid.
        BillingStandIn.approveNextFlow()
        screen.click(text("continues"))
        waitFor("premium") { PremiumStatus.isPremium() }
        assertTrue(SubscriptionState.isActive() && Membership.isUnlimited)
        // The purchase also sets the membership tier to the asserted value.
        assertEquals(2, Membership.tier)
        // The acknowledgement's follow-up (TaskDispatcher.onAcknowledgeResult): its notice and event.
        waitFor("notice") { text("purchased_successfully") in screen.texts() }
        // The event is looked up in the analytics instance that belongs to the running
        // application.
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.any { it.name == "purchase" })

        screen.click(text("not_now"))
        // Its close hides the sheet on the main dispatcher (CallbackAction 14, PendingSubmitter.refresh).
        waitFor("home") { text("upgrade") in screen.texts() }
        screen.click(text("upgrade"))
        waitFor("credits") { text("current_plan") in screen.texts() }
        // The free user's "link_open" entry no longer appears in the dialog.
        assertFalse(text(Res.string.link_open) in screen.texts())
        // A new start reads the owned purchase back from the billing client: the home's native ad,
        // loaded before it, leaves its slot.
        PremiumStatus.reset()
        // Premium status was reset just before this start, so it can become premium again only by
        // reading the owned purchase back.
        val again = AppHost.screen(AppHost.startActivity()!!)!!
        waitFor("premium again") { PremiumStatus.isPremium() }
        // The row moves above its earlier position once the ad slot empties.
        waitFor("home ad gone") { again.bounds("Blue Night").top < withAd }
        // Walked as a premium user, the same route must record no ad unit at all.
        assertEquals(listOf<String>(), adsShown())
    }
}
