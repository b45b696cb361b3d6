/*
 * Runs the whole app under Robolectric on a phone-sized screen and drives one credits scenario
 * from start to finish. It first resets the consent information and the ads SDK, and it serves
 * both remote-config units before the activity starts. Afterwards it clears that config and stops
 * Koin so the next test starts clean. Every asynchronous step is awaited with waitFor rather than
 * asserted at once.
 */
package app.ads.listeners

import testsupport.prefs
import app.ads.sdk.AdSdkProvider
import app.generated.resources.Res
import app.generated.resources.SharedRes
import app.generated.resources.link_open
import app.prefs.CurrencyPrefs
import com.google.android.gms.ads.StandInAds
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import host.AppHost
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import com.google.android.gms.ads.MobileAds
import testsupport.clearRemoteConfig
import testsupport.serveRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.text
import testsupport.waitFor

/**
 * From the home's upgrade link: the credits dialog shows a free user's balance, and its
 * rewarded-ad button (the remote config's "au_r_gl" unit) loads and shows the ad, whose reward
 * adds 10 credits that the dialog then shows. The start asks for consent (the consent stand-in's
 * form, which its user accepts) and starts the ads SDK after it; with consent withdrawn the ad is
 * not shown, once given again it is; the app opened again shows its app-open ad (the remote
 * config's "au_ao_gl" unit). Both units are fetched from the remote config's server at the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class CreditsTest {
    private val consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())

    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        clearRemoteConfig()
        // Koin's global context outlives the test; stopping it lets the next app start set it up
        // again.
        stopKoin()
    }


    @Test
    fun aRewardedAdAddsTenCredits() {
        // Both resets come first so that the consent asked for and the SDK start checked below
        // belong to this app start, not an earlier test's.
        consent.reset()
        MobileAds.reset()
        // The remote config's rewarded and app-open units, as its server holds them.
        serveRemoteConfig(mapOf("au_r_gl" to "rewarded-unit", "au_ao_gl" to "app-open-unit"))
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        // The start sequence asks for consent on a background coroutine: under load it answers after the start.
        waitFor("consent") { consent.consentStatus == ConsentStatus.OBTAINED }
        // The ads SDK starts after the consent step, with consent.
        waitFor("ads SDK") { MobileAds.isInitialized() }
        assertTrue(MobileAds.startedWithConsent())
        // The later checks are relative to this reading: a stored 25, say, must first show as "25"
        // and then, after the reward, as "35".
        val before = CurrencyPrefs.coins.intValue
        screen.click(text(SharedRes.string("upgrade")))
        waitFor("balance") { "$before" in screen.texts().map { it.trim() } }

        consent.reset()
        screen.click(text(Res.string.link_open))
        // Without consent the overlay still shows at once on the tap, then closes with no ad,
        // leaving the balance unchanged.
        assertTrue(AdSdkProvider.get().overlayVisible.value)
        waitFor("no ad without consent") { !AdSdkProvider.get().overlayVisible.value }
        assertEquals(before, CurrencyPrefs.coins.intValue)

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {}
        screen.click(text(Res.string.link_open))
        waitFor("reward") { CurrencyPrefs.coins.intValue == before + 10 }
        waitFor("new balance") { "${before + 10}" in screen.texts().map { it.trim() } }
        // After both waits the balance must still be exactly before + 10, so a second reward would
        // fail here.
        assertTrue(CurrencyPrefs.coins.intValue == before + 10)

        // The app opened again comes to the foreground with its app-open ad.
        assertFalse("app-open-unit" in StandInAds.shownUnits())
        // Starting the activity again brings the app forward; the unit was asserted absent just
        // before, so only this return can show it.
        AppHost.startActivity()
        waitFor("app-open ad") { "app-open-unit" in StandInAds.shownUnits() }
    }
}
