/*
 * Checks that the last played track and its position survive a restart. The first activity plays,
 * seeks and pauses a track; then the engine instance is cleared, and a second activity start must
 * load the same track, paused, at the saved position. Positions are read from pref d, which holds
 * a Double's bits in a Long.
 */
package app.util3

import testsupport.prefs
import app.media2.AppSettings
import app.prefs.PreferencesHolder
import host.AppHost
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import re.solace.solacesdk.content.MediaController
import testsupport.waitFor
import testsupport.deviceMusic

/**
 * A track played and sought saves its position (pref "d"); at the next start the
 * home's first load brings the same track back (pref "c"), loaded, not playing, at that position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class RestoreTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        stopKoin()
        // Clearing the instance makes the next start build a new engine, as the restart below also
        // does.
        MediaController.instance = null
        // The store outlives the test (PreferencesHolder keeps it): the next test starts with no track.
        prefs { remove("c"); remove("d") }
    }

    @Test
    fun theLastTrackComesBackAtItsPosition() {
        deviceMusic(20.0, "Blue Night", "Loud Day")
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        waitFor("track") { runCatching { screen.click("Loud Day") }.isSuccess }
        waitFor("playing") { engine.playerState.intValue == 1 }
        engine.seekTo(12.0)
        // Pref d stores the position as a Double's raw bits in a Long, so Double.fromBits turns it
        // back into seconds; a missing value reads as 0.0.
        val saved = { PreferencesHolder.getPreferences().get<Long>("d")?.let { Double.fromBits(it) } ?: 0.0 }
        // Waiting for at least 12.0 shows that the seek was saved, not only applied.
        waitFor("saved") { saved() >= 12.0 }
        engine.pause()
        waitFor("paused") { engine.playerState.intValue == 0 }
        // The value read after the pause is the one that the restart must match.
        val position = saved()

        // The next start: a new engine, as in a new process, and the activity again.
        activity.finish()
        MediaController.instance = null
        AppHost.startActivity()!!
        val next = AppSettings.instance()
        waitFor("restored") { next.selectedAudio.value?.name == "Loud Day" }
        assertNotEquals(1, next.playerState.intValue)
        // The restored position must be within half a second of the saved one.
        assertEquals(position, next.getPosition(), 0.5)
    }
}
