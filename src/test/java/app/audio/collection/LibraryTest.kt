/*
 * Starts the whole app under Robolectric against device music built for each test. It checks the
 * home library, the player, a row's sheet, the library search and the collapsing toolbar through
 * the rendered screen's texts, bounds and semantics. Prefs that the tests set or the app writes
 * are removed in @After, so no test inherits a grouping, a view mode or a last playback.
 */
package app.audio.collection

import testsupport.prefs
import testsupport.text
import testsupport.waitFor
import host.MediaStoreProvider.Companion.addFile
import testsupport.deviceMusic
import testsupport.wav
import host.AppHost
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Before
import app.prefs.PreferencesHolder
import app.media2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import java.io.File

/**
 * The home screen's library from the app's start: the media store's tracks are scanned into
 * the local collection (the store's initial data) and listed, the folder grouping shows a card per
 * folder and comes back at the next start, the standard one lists them again, a
 * word of one title finds that track alone, and the view mode changes the list; a tapped track
 * plays, one of a refused format does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class LibraryTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    // No last playback (prefs "b", "c", "d") that an earlier test left is brought back at the start.
    @Before fun introSeen() = prefs { putBoolean("1h", true); listOf("b", "c", "d").forEach { remove(it) } }
    @After fun introReset() = prefs { listOf("1h", "1e", "1d", "b", "c", "d").forEach { remove(it) } }


    @After
    fun stopApp() = stopKoin()

    @Test
    fun theDevicesTracksAreListedGroupedAndSearched() {
        // Three tracks in two folders, so folder grouping must give exactly the cards Jazz and
        // Rock.
        deviceMusic(2.0, "Jazz/Blue Night", "Jazz/Green Night", "Rock/Loud Day")
        var screen = AppHost.screen(AppHost.startActivity()!!)!!
        fun texts() = screen.texts().map { it.trim() }
        // Forty rounds of idling with 20 ms sleeps, about 0.8 s of real time, let work posted from
        // other threads reach the screen.
        fun idle() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Blue Night", "Green Night", "Loud Day")))

        screen.click("Folder")
        idle()
        // Each folder is a collection card in place of its tracks.
        assertTrue(texts().toString(), "Jazz" in texts() && "Rock" in texts() && "Blue Night" !in texts())
        // The grouping (pref "1e") comes back at the next start.
        waitFor("grouping stored") { PreferencesHolder.getPreferences().get<Int>("1e") == 3 }
        // With the strategy reset in memory, the folders seen after the restart can come only from
        // the stored pref.
        AudioCollectionViewModel.groupingStrategy = grouping.StandardStrategy
        screen = AppHost.screen(AppHost.startActivity()!!)!!
        waitFor("grouping restored") { "Jazz" in texts() }

        screen.click("Standard")
        idle()
        assertTrue(texts().toString(), "Jazz" !in texts() && "Loud Day" in texts())

        // A word of one title finds that track alone, another word put in its place finds its own,
        // and one that matches nothing shows the no-result notice.
        fun found() = texts().filter { it.endsWith("Night") || it.endsWith("Day") || it == text("no_result").trim() }
        // Each old is the previous row's new, so the rows run as one chain of edits from an empty
        // field: "" to Green, Green to Loud, Loud to Zzz.
        for ((old, new, tracks) in listOf(Triple("", "Green", "Green Night"), Triple("Green", "Loud", "Loud Day"), Triple("Loud", "Zzz", text("no_result").trim()))) {
            screen.type(old, new)
            idle()
            assertEquals(listOf(tracks), found())
        }
        // The toolbar's clear button (MediaScreenLambda kind 12) empties the field and lists them all again.
        screen.click(text("clear"))
        idle()
        // The field's own EditableText is read, which holds the typed text alone, apart from any
        // other text on screen.
        assertEquals("", screen.nodes(false).firstNotNullOf { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText) }.text)
        assertTrue(texts().toString(), texts().containsAll(listOf("Blue Night", "Green Night", "Loud Day")))

        // The view mode (pref "1d"): the ambient sounds (none here) in place of the device's audio, then back.
        for ((mode, code) in listOf("ambient" to "ab", "local_audio" to "lc")) {
            screen.click(text("view_by"))
            // The menu opens asynchronously, so the click on a mode is retried inside waitFor
            // until it succeeds.
            waitFor("view modes") { runCatching { screen.click(text(mode)) }.isSuccess }
            // Blue Night must be listed exactly when the code is "lc", and the pref must hold that
            // code, so "ambient" expects it gone.
            waitFor("view mode $mode") { ("Blue Night" in texts()) == (code == "lc") && PreferencesHolder.getPreferences().get<String>("1d") == code }
        }
    }

    /**
     * From the home: tapping a track plays it in the engine and opens the player; back returns
     * to the home, where tapping another switches to it.
     */
    @Test
    fun tappingATrackPlaysIt() {
        // A fourth file with an .aac name joins the three; the test later expects the engine to
        // refuse it.
        deviceMusic(2.0, "Jazz/Blue Night", "Jazz/Green Night", "Rock/Loud Day") { addFile(wav(File(it, "Rock/Odd Tune.aac"), 2.0)) }
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        screen.click("Standard")
        for (track in listOf("Blue Night", "Loud Day")) {
            screen.click(track)
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertEquals(1, engine.playerState.intValue)
            assertEquals(track, engine.selectedAudio.value!!.name)
            assertTrue(screen.texts().toString(), "Pause" in screen.texts())
            activity.onBackPressedDispatcher.onBackPressed()
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        }
        // A format that the engine refuses opens no player: a notice tells so.
        screen.click("Odd Tune")
        waitFor("refused") { text("unsupported_audio") in screen.texts() }
        // After the refusal there is no Pause and no selected audio; the folder step below relies
        // on nothing being selected.
        assertTrue(screen.texts().toString(), "Pause" !in screen.texts() && engine.selectedAudio.value == null)
        // With none selected, a folder card opens its group in the player: its first track, paused, and
        // its queue, where a tapped one plays.
        screen.click("Folder")
        waitFor("folders") { runCatching { screen.click("Jazz") }.isSuccess }
        val jazz = listOf("Blue Night", "Green Night")
        // Waits for three signs together: the player's Next control, a Jazz track selected, and
        // both Jazz names shown in the queue.
        waitFor("group") { "Next" in screen.texts() && engine.selectedAudio.value?.name in jazz && screen.texts().containsAll(jazz) }
        // The group opens paused, so the state must differ from the 1 seen while a tapped track
        // played.
        assertTrue(engine.playerState.intValue != 1)
        // The other Jazz track is picked, so the tap must switch tracks, whichever one opened
        // first.
        val other = jazz.first { it != engine.selectedAudio.value!!.name }
        screen.click(other)
        waitFor("group track plays") { engine.selectedAudio.value?.name == other && engine.playerState.intValue == 1 }
    }

    /** A row's menu opens its action sheet: a tap on the track's name there marks the row, play plays it. */
    @Test
    fun aRowsMenuActs() {
        deviceMusic(2.0, "Blue Night")
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        screen.click("Standard")
        screen.click(text("more"))
        waitFor("sheet") { screen.texts().count { it == "Blue Night" } == 2 }
        // The sheet slides in on the main looper's clock.
        repeat(10) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); screen.render() }
        screen.click("Blue Night")
        waitFor("marked") { GlobalContext.get().get<app.audio.AudioRepository>().localCollection.value.internalBaseCollection.any { it.name == "Blue Night" && it.isMarked } }
        screen.click(text("play"))
        waitFor("played") { AppSettings.instance().selectedAudio.value?.name == "Blue Night" }
    }

    /**
     * The library search (app.audio6): a typo still finds its track, an artist's word finds its
     * tracks, the file type or a miss lists none, a tapped result plays.
     */
    @Test
    fun theLibrarySearchFindsWithTyposAndPlays() {
        // Quiet Hour gets the artist Miles Stone, so "stone" can match it only by artist.
        deviceMusic(2.0, "Blue Night", "Loud Day") { addFile(wav(File(it, "Quiet Hour.wav"), 2.0), artist = "Miles Stone") }
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        // The search toolbar's pinned Search button (the field's hint reads the same).
        fun searchButton() = screen.nodes(true).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text("search") } == true }
        waitFor("search screen") { runCatching { searchButton().config[SemanticsActions.OnClick].action!!() }.isSuccess && "Go To Player" in screen.texts() }
        var typed = text("search")
        // typed carries the field's current text into the next type call, starting from the search
        // text the test first finds there.
        for ((query, found) in listOf("lod" to listOf("Loud Day"), "stone" to listOf("Quiet Hour"), "wav" to listOf(), "zzz" to listOf<String>())) {
            screen.type(typed, query)
            typed = query
            // Only the three names are kept, in screen order, so "wav" and "zzz" must list none of
            // them.
            waitFor("results of $query") { screen.texts().filter { it in listOf("Blue Night", "Loud Day", "Quiet Hour") } == found }
        }
        screen.type("zzz", "lod")
        waitFor("found again") { "Loud Day" in screen.texts() }
        screen.click("Loud Day")
        waitFor("played") { AppSettings.instance().selectedAudio.value?.name == "Loud Day" }
    }

    /**
     * The home's toolbar collapses as the list is dragged up, down to its first row, and comes back
     * as it is dragged down at its top; a drag that stops halfway snaps it on to the end it went to.
     */
    @Test
    fun theHomesToolbarCollapsesOnScroll() {
        deviceMusic(2.0, "Blue Night")
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        waitFor("listed") { "Blue Night" in screen.texts() }
        // The snap is animated: the host's clock moves on only when the looper is idled for a time.
        fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); screen.render() }
        val expanded = screen.bounds("Blue Night").top
        assertTrue(screen.bounds(text("upgrade")).height > 0f)
        screen.drag("Blue Night", -60f)
        settle()
        assertTrue(screen.bounds(text("upgrade")).height == 0f && screen.bounds(text("menu")).height > 0f)
        // A 60 px drag up must move the row further than 60 px, as the toolbar's collapse moves it
        // too; the upgrade link's zero height above shows the collapse.
        assertTrue(screen.bounds("Blue Night").top < expanded - 60f)
        screen.drag("Blue Night", 60f)
        settle()
        // Dragging back down brings the row to its first position within 1 px.
        assertEquals(expanded, screen.bounds("Blue Night").top, 1f)
    }
}
