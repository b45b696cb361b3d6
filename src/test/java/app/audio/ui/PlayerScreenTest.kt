/*
 * Runs the app under Robolectric on a fixed screen size and checks the player through both the
 * screen and the engine. Each test starts the activity through AppHost, takes the engine from
 * AppSettings.instance() and the Compose screen from AppHost.screen, taps by visible text, and
 * uses waitFor until the engine's observable state matches. The tests share only the preference
 * set before each one and the teardown after it, which removes the intro flag and stops Koin.
 * Steps within a test depend on their order, because each one starts from the state the previous
 * one left.
 */
package app.audio.ui

import testsupport.prefs
import app.media2.AppSettings
import host.AppHost
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import app.audio.FilterController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.text
import testsupport.waitFor
import testsupport.deviceMusic

/**
 * From the home: shuffle-play starts a track; the home's mini player pauses and resumes it and opens
 * the player, whose queue lists the tracks in play order (shuffled or not) and plays a tapped one; its buttons pause,
 * resume, its seek bar seeks, skip to the next track and back, cycle repeat and toggle shuffle in the engine, and its
 * sleep timer counts down the picked minutes, still shown and cancellable once the player is reopened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PlayerScreenTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    /**
     * Koin's global context is stopped after every test so that the next app start does not find
     * one still running from this test.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun thePlayersButtonsDriveTheEngine() {
        // Four device tracks of 20 s each give the player a next and a previous track, and make 15
        // s a position inside the track.
        deviceMusic(20.0, "Blue Night", "Loud Day", "Green Field", "Red Sky")
        // The cast exposes onBackPressedDispatcher, which is used later to leave the player.
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        screen.click(text("shuffle"))
        // The waits treat a playerState of 1 as playing and 0 as paused, as their labels say.
        waitFor("playing") { engine.playerState.intValue == 1 }
        // The mini player on the home: the track's title and play/pause, which pauses and resumes; a tap opens the player.
        val nowPlaying = text("now_playing")
        // Shuffle chooses the track, so its title is read from the engine rather than named.
        waitFor("mini player") { screen.texts().containsAll(listOf(nowPlaying, engine.selectedAudio.value!!.title, "Pause")) }
        screen.click("Pause")
        waitFor("mini paused") { engine.playerState.intValue == 0 }
        // A pause lets the device sleep; a resume keeps it awake again.
        assertFalse(engine.wakeLock.isHeld)
        screen.click("Play")
        waitFor("mini resumed") { engine.playerState.intValue == 1 }
        assertTrue(engine.wakeLock.isHeld)
        // Only the full player shows "Next", so its appearance marks the switch from the home.
        screen.click(nowPlaying)
        waitFor("player") { "Next" in screen.texts() }
        screen.click("Pause")
        waitFor("paused") { engine.playerState.intValue == 0 }
        screen.click("Play")
        waitFor("resumed") { engine.playerState.intValue == 1 }

        // The seek bar moves the track's position.
        screen.slide(15f)
        // The check is "at least 15" and not "equal", because playback keeps moving the position
        // after the seek.
        waitFor("seek") { engine.getPosition() >= 15.0 }

        val first = engine.selectedAudio.value!!.name
        screen.click("Next")
        // Names are compared, so Next must change the track and Previous must bring back the same
        // one.
        waitFor("next") { engine.selectedAudio.value?.name != first }
        screen.click("Previous")
        waitFor("previous") { engine.selectedAudio.value?.name == first }

        // Only a change is asserted, so the test holds whatever repeat mode the engine starts in.
        val mode = engine.repeatModeState.intValue
        screen.click("Repeat")
        waitFor("repeat") { engine.repeatModeState.intValue != mode }
        // The queue: the collection's tracks in the engine's play order, shuffled and not.
        fun order() = engine.collectionState.value.playableItems().map { it.name }
        // For each name in play order, the row's top edge is read, and the queue counts as in
        // order only if each top lies strictly below the one before. Any failure while reading
        // bounds counts as not in order, so waitFor tries again.
        fun queueInOrder() = runCatching { order().map { screen.bounds(it).top }.zipWithNext().all { (a, b) -> a < b } }.getOrDefault(false)
        waitFor("queue") { queueInOrder() }
        val shuffle = engine.autoplayState.value
        screen.click("Shuffle")
        waitFor("shuffle") { engine.autoplayState.value != shuffle }
        // This is checked after the shuffle toggle, so toggling shuffle must not have reset the
        // repeat mode.
        assertNotEquals(mode, engine.repeatModeState.intValue)
        assertEquals(!shuffle, engine.autoplayState.value)
        // order() is read again on every pass, so the rows on screen must follow the newly
        // shuffled order. Toggling twice returns both flags to their starting values.
        waitFor("queue follows shuffle") { engine.collectionState.value.shuffled != shuffle && queueInOrder() }
        screen.click("Shuffle")
        waitFor("queue follows shuffle back") { engine.collectionState.value.shuffled == shuffle && queueInOrder() }
        // A tapped queue entry plays.
        val picked = order().first { it != engine.selectedAudio.value!!.name }
        screen.click(picked)
        waitFor("queue entry plays") { engine.selectedAudio.value?.name == picked && engine.playerState.intValue == 1 }

        // The sleep timer's controls under the pager: picking minutes shows the time left.
        screen.click("Sleep timer")
        // The minutes chip appears only once the timer sheet is open, so the click is retried
        // until it finds it.
        waitFor("minutes") { runCatching { screen.click("5 min") }.isSuccess }
        // Five minutes read 5:00 and then 4:59 downward, so the pattern accepts a leading 4 or 5
        // while the test runs.
        fun timeLeft() = screen.texts().firstOrNull { it.matches(Regex("[45]:\\d\\d")) }
        waitFor("time left") { timeLeft() != null }
        // The timer outlives the player screen: reopened, it still shows the time left, and a tap cancels it.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the home, where the mini player's text is tapped again, retried until
        // the home is there.
        waitFor("home") { runCatching { screen.click(nowPlaying) }.isSuccess }
        waitFor("time left again") { timeLeft() != null }
        // Tapping the countdown cancels the timer, and the "Sleep timer" label coming back shows
        // it.
        screen.click(timeLeft()!!)
        waitFor("cancelled") { "Sleep timer" in screen.texts() }
    }

    /**
     * From the player: its filter panel's carousel (the first commit's FilterPanelLambda) picks a saved
     * filter by a tap on its icon, and the panel's apply has the engine play through it, then closes.
     */
    @Test
    fun theFilterPanelAppliesThePickedFilter() {
        deviceMusic(20.0, "Blue Night")
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        // The tap sits inside the wait and its failure is ignored, because the title may not be on
        // screen at first.
        waitFor("player") { runCatching { screen.click("Blue Night") }; "Next" in screen.texts() }
        screen.click(text("filter"))
        waitFor("panel") { text("choose_a_filter") in screen.texts() }
        // The filter is looked up in the FilterController from Koin, to get both the icon text the
        // carousel shows and the id the engine reports.
        val radio = GlobalContext.get().get<FilterController>().filtersState.value.first { it.name == "Radio" }
        waitFor("picked") { runCatching { screen.click(radio.icon) }; "Radio" in screen.texts() }
        screen.click(text("apply_to"))
        // The filter counts as applied only when the engine holds Radio's id and the panel's title
        // is gone.
        waitFor("applied") { engine.filtersState.value.id == radio.id && text("choose_a_filter") !in screen.texts() }
    }
}
