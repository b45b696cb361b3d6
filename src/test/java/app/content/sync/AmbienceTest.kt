/*
 * Runs the app under Robolectric against a local server whose directory serves an ambience list, a
 * cover image and a WAV. It checks how that list reaches the repository's ambient collection, the
 * stored preference, the ambient screen and the playback engine. The first test carries one server
 * root through a fetch, playback, an offline restart and a second fetch, so each step depends on
 * the ones before it. The second test starts with nothing answering. Koin's global context and the
 * engine are reached through static accessors, so the @After methods reset shared state between
 * tests.
 */
package app.content.sync

import testsupport.prefs
import app.audio.AudioRepository
import app.media2.AppSettings
import app.prefs.PreferenceStoreProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import testsupport.wav
import host.AppHost
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServer
import testsupport.text
import testsupport.waitFor
import java.io.File
import java.nio.file.Files

/**
 * Once the home shows, the ambience list is fetched from its server (the local server of the
 * start command) into the stored "ambient" collection, every sound marked ambient, and the list's
 * version is kept under "1b"; the home's ambient link lists them with the cover that the server has, the unlocked one is downloaded and plays and the
 * locked one stays locked for a free user; the app opened again offline restores the sound that played from its kept download; a
 * sound that the list no longer holds leaves the stored collection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AmbienceTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    /**
     * Removing the key, rather than storing false, lets the next class start without it.
     */
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        // A notice still up stays over the next test's screen.
        app.ui3.Toast2.messageState.value = null
        // System properties are JVM-wide and outlive the test, so this one is cleared before the
        // next test runs.
        System.clearProperty("sol.server")
        // This ends the global Koin context that GlobalContext.get() reads, so the next test's
        // start builds a fresh one.
        stopKoin()
    }

    @Test
    fun theAmbienceListLoadsIntoTheAmbientCollection() {
        val root = Files.createTempDirectory("server").toFile()
        File(root, "data").mkdirs()
        // One cover, a solid colour that nothing else on the screen shows.
        File(root, "covers").mkdirs()
        // The 8×8 image is filled with one colour, and the cover check below looks for that exact
        // colour with the alpha byte masked off.
        val cover = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
        cover.createGraphics().apply { color = java.awt.Color(0xFF00FF); fillRect(0, 0, 8, 8) }
        javax.imageio.ImageIO.write(cover, "png", File(root, "covers/Rain.webp"))
        val server = LocalServer(root).start()
        wav(File(root, "rain.wav"), 3.0)
        // Rain's path points at the local server, so its download can succeed; Waves carries the
        // locked flag.
        File(root, "data/ambience.json").writeText(
            """{"version":7,"items":[{"id":9001,"name":"Rain","path":"${server.baseUrl}/rain.wav","duration":3000},""" +
                """{"id":9002,"name":"Waves","path":"https://media.example/waves.mp3","duration":90000,"locked":true}]}""")
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        val repository = GlobalContext.get().get<AudioRepository>()
        // The collection fills in the background after the home shows, so this polls instead of
        // asserting at once.
        waitFor("ambient sounds") { repository.ambientCollection.value.internalBaseCollection.size == 2 }
        val sounds = repository.ambientCollection.value.internalBaseCollection
        assertEquals(listOf("Rain", "Waves"), sounds.map { it.name })
        assertTrue(sounds.all { it.isAmbient })
        // 7 is the "version" field of the JSON written above.
        waitFor("version") { PreferenceStoreProvider.getInstance().storage.getInt("1b") == 7 }

        // The home's ambient link lists them; one plays, the locked one doesn't for a free user.
        screen.click(text("ambient"))
        waitFor("ambient screen") { screen.texts().containsAll(listOf("Rain", "Waves")) }
        // This samples every fourth pixel of a screenshot, so the 8×8 cover can match even when it
        // is drawn scaled.
        waitFor("cover") {
            val shot = javax.imageio.ImageIO.read(screen.screenshot(File(root, "shot.png")))
            (0 until shot.width step 4).any { x -> (0 until shot.height step 4).any { y -> shot.getRGB(x, y) and 0xFFFFFF == 0xFF00FF } }
        }
        val engine = AppSettings.instance()
        screen.click("Rain")
        waitFor("rain plays") { engine.audioState.value?.name == "Rain" }
        screen.click("Waves")
        // Twenty rounds of idling and 20 ms sleeps give the tap on Waves about 400 ms to take
        // effect if it were going to.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals("Rain", engine.audioState.value?.name)
        // The download is kept in the store; opened again offline, the sound is restored from its file and plays.
        val downloaded = engine.audioState.value!!.path
        // The stored path is polled because the collection is saved with the local file's path
        // only after the download finishes.
        waitFor("stored download") { runBlocking { repository.loadCollection("ambient") }!!.internalBaseCollection.first().path == downloaded }
        engine.pause()
        // Stopping the server makes the relaunch below offline, so anything that plays must come
        // from the kept file.
        server.stop()
        val again = AppHost.screen(AppHost.startActivity()!!)!!
        // The sound is expected to come back before any tap, pointing at the same downloaded path.
        waitFor("restored") { engine.playerState.intValue == -1 && engine.audioState.value?.path == downloaded }
        again.click(text("ambient"))
        // A tap right after the screen changes can miss under this host: Rain is tapped until it plays.
        waitFor("plays offline") {
            // The tap is made only while the state is not 1, so a later tap does not toggle
            // playback off again. runCatching absorbs a tap on a node that is not there yet.
            if (engine.playerState.intValue != 1) runCatching { again.click("Rain") }
            engine.playerState.intValue == 1 && engine.audioState.value?.path == downloaded
        }
        // This checks that no text on screen reports a missing file.
        assertTrue(again.texts().none { "does not exists" in it })
        // Starting offline left both stored sounds in place.
        assertEquals(listOf("Rain", "Waves"), runBlocking { repository.loadCollection("ambient") }!!.internalBaseCollection.map { it.name })
        // Fetched again without Waves (the ambient setup, ContentLambda kind 3): the stored list is the fetched one.
        File(root, "data/ambience.json").writeText("""{"version":8,"items":[{"id":9001,"name":"Rain","path":"${LocalServer(root).start().baseUrl}/rain.wav","duration":3000}]}""")
        // This calls the refresh directly and does not wait on the screen. The file above points
        // Rain at a newly started server on the same root, because the first one is stopped.
        runBlocking { repository.refreshAmbience() }
        // Rain keeps its downloaded file.
        assertEquals(listOf("Rain" to downloaded), runBlocking { repository.loadCollection("ambient") }!!.internalBaseCollection.map { it.name to it.path })
    }

    /** With its server down the list stays as it was, empty on a first start: the ambient screen shows its header alone. */
    @Test
    fun aFailedLoadLeavesTheListAsItWas() {
        // The server is stopped at once, so the fetch at start finds it down.
        LocalServer(Files.createTempDirectory("server").toFile()).start().stop()
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        val ambient = text("ambient")
        screen.click(ambient)
        // About one second of idling lets the failed fetch settle before the checks.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(GlobalContext.get().get<AudioRepository>().ambientCollection.value.internalBaseCollection.isEmpty())
        // Only the back arrow and the trimmed title remain, so no sound rows were drawn.
        assertEquals(listOf("←", ambient.trim()), screen.texts().map { it.trim() })
    }
}
