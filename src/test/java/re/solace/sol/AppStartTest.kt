/*
 * Starts the real application under Robolectric and follows its startup: the application class and
 * Koin, the notification channel, the launch counter in pref o, the ad SDK's loading state, the
 * billing client and remote config. It then checks the home screen's texts and the playback
 * service that the screen starts. Background work is waited for by idling the main looper in a
 * loop, and both waits share one ten-second deadline.
 */
package re.solace.sol

import testsupport.deviceMusic
import android.app.NotificationManager
import app.ads.network.RemoteConfigBootstrap
import app.ads.sdk.AdSdkProvider
import app.billing.BillingClientHolder
import app.prefs.PreferencesHolder
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import re.solace.sol.service.ForegroundService
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppStartTest {
    /** Each test starts the app again, and with it Koin; a device starts it once per process. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun appStartsAndShowsItsMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The environment must have built the app's own application class, not a plain one.
        assertEquals(AppHost.APPLICATION, app.javaClass.name)
        // SolApplication's initializer started Koin with the app's modules.
        assertNotNull(GlobalContext.getOrNull())
        // The solace notification channel exists as soon as the application has started.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("solace"))

        // The startup sequence counts the launch (pref "o", from 0 on the first) on a background scope.
        val before = PreferencesHolder.getInstance().get<Int>("o") ?: -1
        // The device's music: one track in the media store, as the start command puts it there.
        deviceMusic(2.0, "Evening Tune")
        val activity = AppHost.startActivity()!!
        // One deadline covers both loops below, so together they wait at most ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (PreferencesHolder.getInstance().get<Int>("o") != before + 1 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(before + 1, PreferencesHolder.getInstance().get<Int>("o"))
        // The sequence ends, past the billing connection and the consent update, by raising the
        // SDK's loading state.
        while (AdSdkProvider.get().loadingState.value != true && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(true, AdSdkProvider.get().loadingState.value)
        // The billing connection was finished before the loading state rose.
        assertTrue(BillingClientHolder.billingClient.isReady)
        // The remote config started, so its values (here a default) can be read.
        assertEquals("", RemoteConfigBootstrap.remoteConfig.getConfigValue("au_i_gl").asString())
        // The main screen shows its home content, and its effect starts the playback service.
        val texts = AppHost.screen(activity)!!.texts().map { it.trim() }
        // The toolbar's groupings, the shortcut cards and the device's track (the realm's initial
        // data scans the media store into the local collection).
        assertTrue("home screen: $texts", texts.containsAll(listOf("Standard", "Artist", "Album", "Folder", "Playlists", "Ambient", "Filter", "Evening Tune")))
        // The first service started since launch is taken; it must be ForegroundService with
        // isNewAudio false. The default of true makes a missing extra fail the check.
        val started = Shadows.shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, started.component!!.className)
        assertTrue(!started.getBooleanExtra("isNewAudio", true))
    }
}
