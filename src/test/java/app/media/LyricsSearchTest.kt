/*
 * Drives the lyrics search and editing flows against a local HTTP server that is pointed to
 * through the sol.server system property, whose root folder holds one JSON file per lyrics entry
 * under lyrics/. The first test calls the online check directly through search(), pumps the main
 * looper until its loading state drops, and reads the results state as a list of lyrics DTOs. The
 * second goes through the started activity's screen instead: it clicks by visible text, waits on
 * predicates with waitFor, and reads saved lyrics back from the file's metadata. Each test sets
 * the property and starts the activity before any search.
 */
package app.media

import testsupport.prefs
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.di.modules.OnlineAudioCheckCoroutine
import app.lyrics.TaggedHolder
import host.AppHost
import lyrics.model.LyricsDto
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import re.solace.solacesdk.content.model.Media
import server.LocalServer
import app.media2.AppSettings
import host.MediaScanner
import testsupport.text
import testsupport.waitFor
import testsupport.deviceMusic
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The lyrics view's online check (OnlineAudioCheckCoroutine, as TaggedHolder's lyrics view runs
 * it) searches lrclib, here the local server of the start command: an exact artist and title match
 * gives that one result, otherwise the word search gives every track holding the words, and none
 * gives an empty list; the loading flag drops each time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [MediaScanner::class])
class LyricsSearchTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    /**
     * The key is removed after each test so that the shared preference store does not carry the
     * seen flag into other test classes.
     */
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        // Clearing the property and stopping Koin lets the next test set its own server and start
        // the app and its modules again.
        System.clearProperty("sol.server")
        stopKoin()
    }

    /**
     * Runs one online check for the given audio and returns what it found. It fails the test if
     * loading was not raised when the call returned, or if it is still raised after ten seconds.
     */
    private fun search(audio: Media.Audio): List<LyricsDto> {
        // Both states start with no results and loading false; the check writes into them.
        val results = mutableStateOf<Any?>(null)
        val loading = mutableStateOf<Any?>(false)
        // invokeSuspend is called directly, so the check begins on the test thread; whatever it
        // posts to the main looper runs only when the loop below idles it.
        OnlineAudioCheckCoroutine(TaggedHolder(AudioPlayerViewModel(), null, null, 8), audio, results, loading).invokeSuspend()
        // The flag must already be up when the call returns, which shows that the check raised it
        // before handing its work off.
        assertEquals(true, loading.value)
        val end = System.currentTimeMillis() + 10000
        // Idling the main looper runs the work that the check posted back, and the short sleep
        // gives the server's thread time to answer. The deadline caps the wait at ten seconds of
        // wall time.
        while (loading.value == true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(false, loading.value)
        @Suppress("UNCHECKED_CAST")
        return results.value as List<LyricsDto>
    }

    @Test
    fun findsExactThenByWordsThenNothing() {
        // Each test gets a fresh temporary root, so the files written here are the server's whole
        // lyrics set.
        val root = Files.createTempDirectory("server").toFile()
        File(root, "lyrics").mkdirs()
        // Writes one entry as lyrics/<id>.json. Only id, track and artist vary; every entry shares
        // album "Album", a 120-second duration and one synced line at 1.5 seconds.
        fun dto(id: Int, track: String, artist: String) = File(root, "lyrics/$id.json").writeText(
            """{"id":$id,"trackName":"$track","artistName":"$artist","albumName":"Album","duration":120.0,""" +
                """"instrumental":false,"plainLyrics":"la","syncedLyrics":"[00:01.50]la"}""")
        dto(1, "Blue Moon", "Ann")
        dto(2, "Blue Moon Rising", "Bob")
        // The server's base URL goes into sol.server before the activity starts.
        System.setProperty("sol.server", LocalServer(root).start().baseUrl)
        AppHost.startActivity()

        // Title and artist both match entry 1, so that entry comes back alone, even though entry
        // 2's title also holds both words.
        val exact = search(Media.Audio(1, "/music/a.mp3", "Blue Moon", 120_000L, "Ann", ""))
        assertEquals(listOf(1L), exact.map { it.id })
        // With artist Carl, no entry matches both title and artist, and the check answers with an
        // empty list.
        val byWords = search(Media.Audio(2, "/music/b.mp3", "Blue Moon", 120_000L, "Carl", ""))
        assertTrue(byWords.isEmpty())
        // No track is named "Album Moon", so the word search answers, matching the album too.
        val loose = search(Media.Audio(3, "/music/c.mp3", "Album Moon", 120_000L, "Bob", ""))
        // Only entry 2, whose artist is Bob, comes back, and its synced text arrives unchanged.
        assertEquals(listOf(2L), loose.map { it.id })
        assertEquals("[00:01.50]la", loose.single().syncedLyrics)
    }

    /**
     * From the player: a track with no lyrics searches (nothing found, then two results), takes
     * the chosen one's synced lines, plays and pauses under them, marks the line being sung, saves them into the file, and shows
     * them embedded, one row each, when opened again; in the line editor a line's text is changed
     * and it is synced by hand at the playing position, and confirm saves it into the file.
     */
    @Test
    fun picksAndSavesFromThePlayer() {
        // The lyrics folder starts empty, so the first search from the player finds nothing.
        val root = Files.createTempDirectory("server").toFile()
        File(root, "lyrics").mkdirs()
        System.setProperty("sol.server", LocalServer(root).start().baseUrl)
        // deviceMusic puts a 20-second track named Blue Night in the media store and returns its
        // folder. The wav's path is where the saved lyrics are read back from.
        val track = File(deviceMusic(20.0, "Blue Night"), "Blue Night.wav")
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        // Density turns the dp offsets used below into pixels for screenshot sampling and bounds
        // checks.
        val density = activity.resources.displayMetrics.density
        // The click is retried until the home lists the track, because the list can fill after the
        // activity has started.
        waitFor("home") { runCatching { screen.click("Blue Night") }.isSuccess }
        // Nothing on the server yet: the card says so.
        waitFor("player") { runCatching { screen.click(text("lyrics")) }.isSuccess }
        waitFor("no result") { screen.texts().containsAll(listOf(text("no_result"), text("no_lyrics"))) }
        screen.click(text("cancel"))
        // The two entries are written only after the empty search, so the second search sees them.
        // Both share the title and differ by artist, with lines at 1.5, 3 and 5 seconds.
        for ((id, artist) in listOf(1 to "Ann", 2 to "Bob")) File(root, "lyrics/$id.json").writeText(
            """{"id":$id,"trackName":"Blue Night","artistName":"$artist","albumName":"A","duration":20.0,"instrumental":false,""" +
                """"plainLyrics":"$artist one","syncedLyrics":"[00:01.50]$artist one\n[00:03.00]$artist two\n[00:05.00]$artist three"}""")
        screen.click(text("lyrics"))
        // Each result is labelled with artist, a dot separator and title.
        waitFor("two results") { screen.texts().containsAll(listOf("Ann ・ Blue Night", "Bob ・ Blue Night")) }
        screen.click("Bob ・ Blue Night")
        waitFor("synced lines") { "Bob two" in screen.texts() }
        // The panel's play, under the card that takes the room of the player's controls, pauses and plays.
        val engine = AppSettings.instance()
        screen.click(text("pause"))
        // In these waits, playerState 0 is read as paused and 1 as playing.
        waitFor("paused") { engine.playerState.intValue == 0 }
        screen.click(text("play"))
        waitFor("plays") { engine.playerState.intValue == 1 }
        // Four seconds in, the second line is being sung: the bar under its track fills from the
        // left, over the card's background; the first line's stays empty.
        AppSettings.instance().seekTo(4.0)
        // Compares a pixel a tenth of the way into the line's width, 4.5 dp below its text, with a
        // pixel at the same height 4 px left of the text; a difference means the bar has filled
        // there. For example, with left 100 px, width 200 px, bottom 300 px and density 2.625, it
        // samples (120, 311) against (96, 311).
        fun marked(shot: java.awt.image.BufferedImage, line: String): Boolean {
            val at = screen.bounds(line)
            val y = (at.bottom + 4.5f * density).toInt()
            return shot.getRGB((at.left + at.width * 0.1f).toInt(), y) != shot.getRGB(at.left.toInt() - 4, y)
        }
        // The bar grows over the word's time: the clock goes on a second at a time.
        waitFor("line two marked") {
            // Each attempt moves the shadow clock one second so that the bar grows, then reads the
            // screenshot back as an image to sample.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            val shot = javax.imageio.ImageIO.read(screen.screenshot(File(root, "shot.png")))
            marked(shot, "Bob two") && !marked(shot, "Bob one")
        }
        screen.click(text("save"))
        // The lyrics map is keyed by start time in milliseconds, so the line at 00:03.00 sits at
        // 3000.
        waitFor("saved") { AppSettings.instance().loadMetadata(track.path).lyrics?.get(3000L) == "Bob two" }
        // Opened again, the lyrics card shows the lines now embedded in the file, without searching.
        waitFor("closed") { "Bob one" !in screen.texts() }
        screen.click(text("lyrics"))
        waitFor("embedded") { "Bob one" in screen.texts() }
        // No search result is shown, so the lines came from the file.
        assertTrue("Ann ・ Blue Night" !in screen.texts())
        // The gaps that the saved lines keep between them are no blank rows.
        screen.texts().let { assertEquals(listOf("Bob one", "Bob two", "Bob three"), it.subList(it.indexOf("Bob one"), it.indexOf("Bob one") + 3)) }
        // The lyrics line editor (MediaScreenLambda kind 6): "Bob two" gets a new text, then is synced by
        // hand at the playing position (its start moves there, keeping its length); confirm saves.
        screen.click(text("edit"))
        waitFor("editor") { text("searching_for_lyrics") in screen.texts() }
        screen.click("Bob two")
        screen.type("Bob two", "Bob 2")
        // The seek to 7.25 s comes before the tap on the hint's label, which moves the line's
        // start to the playing position; the editor then shows it as 0:07.25.
        AppSettings.instance().seekTo(7.25)
        screen.click(text("searching_for_lyrics"))
        waitFor("synced") { "0:07.25" in screen.texts() }
        // Confirm is the rightmost icon button of the row under the hint.
        val hint = screen.bounds(text("searching_for_lyrics_tip"))
        screen.nodes(true).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.boundsInRoot.top in hint.bottom..hint.bottom + 80 * density
        }.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        // The edited line is now keyed at 7250 ms and holds its new text.
        waitFor("edit saved") { AppSettings.instance().loadMetadata(track.path).lyrics?.get(7250L) == "Bob 2" }
        // The editor has closed, since its hint is gone, and the card shows the new text.
        waitFor("read back") { "Bob 2" in screen.texts() && text("searching_for_lyrics_tip") !in screen.texts() }
    }
}
