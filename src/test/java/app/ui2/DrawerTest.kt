/*
 * Drives the home's intro overlay, the drawer's rows and the permission rationale through a
 * started activity, its Compose screen and Robolectric's record of started activities. State that
 * lives outside the activity is reset after each test because the sandbox keeps it between tests:
 * the app state's drawer flag, the rating flag, the intro map and the preferences. The first test
 * follows one long path: intro, drawer, cache and data rows, the three outgoing intents, rating,
 * and a second start. Its steps depend on the earlier ones; for example, the cache size compared
 * at the end was read before clearing.
 */
package app.ui2

import testsupport.prefs
import android.content.Intent
import app.generated.resources.SharedRes
import app.generated.resources.Res
import app.generated.resources.item_cache
import app.generated.resources.item_data
import app.prefs.PreferencesHolder
import app.resources.ComposeResources
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.text
import testsupport.waitFor
import java.io.File

/**
 * On the first start the filter button's intro is up (pref "1h" unset) and back dismisses it
 * (marking it seen, as a tap on its overlay does) without leaving the app; the next start offers
 * none. The home's menu button opens the drawer, which ends with the changelog; its cache row shows
 * the cache's size and, once confirmed, clears it, shows the smaller size and its notice; the data
 * row shows the data's size and measures it again on a tap; share (under the share title), contact
 * and more apps start the intents that the code builds; rating completes through the review flow,
 * is remembered, and its row is not offered again. A refused notification permission shows the
 * rationale step, whose settings button opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, so that the drawer's last rows are on it.
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class DrawerTest {
    @After
    fun stopApp() {
        // The drawer's state outlives the test in the shared sandbox.
        app.state.AppState.current().drawerOpen.value = false
        // Rating is marked not completed again so that a later test is offered the rate row.
        app.rating.RatingState.completed = false
        prefs { remove("1h") }
        // The intro map is emptied so that a later start builds its intros afresh.
        IntroItemsHolder.items.value = kotlinx.collections.immutable.persistentMapOf<Int, IntroItem>()
        stopKoin()
    }


    @Test
    fun theDrawerClearsTheCacheSharesContactsAndRates() {
        // The intro flag is removed so that this start counts as the first.
        prefs { remove("1h") }
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        // A 3 MiB file (3 shl 20 bytes) in the cache folder makes the cache row's size start with
        // 3.
        File(activity.cacheDir, "big.bin").writeBytes(ByteArray(3 shl 20))
        val screen = AppHost.screen(activity)!!
        @Suppress("UNCHECKED_CAST")
        fun intros() = screen.texts().let { (IntroItemsHolder.items.value as Map<Int, IntroItem>).values.map { it.energyRatio } }
        waitFor("intro") { intros() == listOf(text(SharedRes.string("filter_list_open_tip"))) }
        // Back dismisses the intro, as a tap does, and does not leave the app.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        waitFor("intro seen") { intros().isEmpty() && PreferencesHolder.getPreferences().get<Boolean>("1h") == true }
        // The overlay fades out (Crossfade) on the main looper's clock.
        repeat(10) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); screen.texts() }
        screen.click(text(SharedRes.string("menu")))
        val cacheLabel = text(Res.string.item_cache)
        waitFor("drawer") { cacheLabel in screen.texts() }
        // Under the menu, the changelog's sections: what is new, what is fixed.
        val changelog = listOf(ComposeResources.featuresTitle, ComposeResources.fixesTitle).map { "・" + text(it.value) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(changelog))
        // A size is the text that directly follows its row's label, so both size helpers depend on
        // that order in the drawer.
        fun cacheSize() = screen.texts().let { it[it.indexOf(cacheLabel) + 1] }
        val before = cacheSize()
        // The 3 MiB written above makes the shown size start with 3; if it does not, the failure
        // message is the shown size.
        assertTrue(before, before.startsWith("3"))
        val dataLabel = text(Res.string.item_data)
        fun dataSize() = screen.texts().let { it[it.indexOf(dataLabel) + 1] }
        val dataBefore = dataSize()
        // 5 MiB in the files folder changes the data size, which the row shows only after the tap
        // measures it again.
        File(activity.filesDir, "data.bin").writeBytes(ByteArray(5 shl 20))
        screen.click(dataLabel)
        waitFor("data measured again") { dataSize() != dataBefore }

        screen.click(cacheLabel)
        val confirm = text(SharedRes.string("confirm"))
        waitFor("confirmation") { confirm in screen.texts() }
        screen.click(confirm)
        waitFor("cache cleared") { cacheSize() != before }
        waitFor("cleared notice") { text(SharedRes.string("cache_cleared")) in screen.texts() }
        // The confirmed clear removed the file itself, not just the shown size.
        assertFalse(File(activity.cacheDir, "big.bin").exists())

        screen.click(text(SharedRes.string("share_app")))
        // The chooser may be recorded on the application's shadow or the activity's, so both are
        // checked, and it is taken in the same order.
        waitFor("share") { shadowOf(activity.application).peekNextStartedActivity() != null || shadowOf(activity).peekNextStartedActivity() != null }
        val share = shadowOf(activity.application).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(text(SharedRes.string("share_with")), share.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The chooser wraps a plain-text send intent.
        assertEquals("text/plain", share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)

        screen.click(text(SharedRes.string("contact_us")))
        waitFor("mail") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("mailto", shadowOf(activity).nextStartedActivity.data!!.scheme)
        screen.click(text(SharedRes.string("more_apps")))
        waitFor("more apps") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("play.google.com", shadowOf(activity).nextStartedActivity.data!!.host)

        // Setting p to false makes rating available; completing the review flow then stores true.
        prefs { putBoolean("p", false) }
        screen.click(text(SharedRes.string("rate_this_app")))
        waitFor("rated") { PreferencesHolder.getPreferences().get<Boolean>("p") == true }
        waitFor("not asked again") { text(SharedRes.string("rate_this_app")) !in screen.texts() }
        // The cache size still differs from the one read before the clear.
        assertNotEquals(before, cacheSize())

        // A second start must bring no intro back, because the back press stored the seen flag.
        val again = AppHost.screen(AppHost.startActivity()!!)!!
        repeat(10) { again.texts() }
        assertTrue(intros().isEmpty())
    }

    /** The notification permission, asked as LoadAudioAction asks it and refused: its rationale, then the app's notification settings. */
    @Test
    fun aRefusedNotificationPermissionLeadsToItsSettings() {
        prefs { putBoolean("1h", true) }
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        // The request goes through the app's helper with 1006 as it stands, and the permission it
        // asked for is read back from the activity's shadow.
        app.support.requestPermissions(false, intArrayOf(1006)) {}
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered as the result of that same request code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        waitFor("rationale") { text(SharedRes.string("permission_asked_fail")) in screen.texts() }
        // The settings start from the application that AppContext holds (the sandbox's first): this test's meanwhile.
        val held = app.core.AppContext.application
        app.core.AppContext.application = activity.application
        screen.click(text(SharedRes.string("settings")))
        // The started activities in order: the permission request's, then the settings.
        fun started() = generateSequence { shadowOf(activity.application).nextStartedActivity }
        waitFor("settings") { started().any { it.action == android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS } }
        app.core.AppContext.application = held
    }
}
