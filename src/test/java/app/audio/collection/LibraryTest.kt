package app.audio.collection

import testsupport.prefs
import testsupport.wav
import host.AppHost
import host.MediaStoreProvider
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import app.media2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/**
 * The home screen's library from the app's start: J2, the media store's tracks are scanned into
 * the local collection (the store's initial data) and listed, the folder grouping groups them by
 * folder with their counts, the standard one lists them again, and a word of one title finds that
 * track alone; J3, a tapped track plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LibraryTest {
    /** The filter button's intro (J15) is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theDevicesTracksAreListedGroupedAndSearched() {
        val music = Files.createTempDirectory("music").toFile()
        wav(File(music, "Jazz/Blue Night.wav"), 2.0)
        wav(File(music, "Jazz/Green Night.wav"), 2.0)
        wav(File(music, "Rock/Loud Day.wav"), 2.0)
        MediaStoreProvider.run { register().addFolder(music) }
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        fun texts() = screen.texts().map { it.trim() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Blue Night", "Green Night", "Loud Day")))

        screen.click("Folder")
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        // The first folder's header counts its two tracks (the second folder is below the screen).
        assertTrue(texts().toString(), "Jazz (2)" in texts() && "Loud Day" !in texts())

        screen.click("Standard")
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        assertTrue(texts().toString(), texts().none { it.endsWith(")") } && "Loud Day" in texts())

        // A word of one title finds that track alone.
        screen.type("", "Green")
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(listOf("Green Night"), texts().filter { it.endsWith("Night") || it.endsWith("Day") })
        // Clearing the field lists them all again.
        screen.type("Green", "")
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Blue Night", "Green Night", "Loud Day")))
    }

    /**
     * J3 from the home: tapping a track plays it in the engine and opens the player; back returns
     * to the home, where tapping another switches to it.
     */
    @Test
    fun tappingATrackPlaysIt() {
        val music = Files.createTempDirectory("music").toFile()
        wav(File(music, "Jazz/Blue Night.wav"), 2.0)
        wav(File(music, "Rock/Loud Day.wav"), 2.0)
        MediaStoreProvider.run { register().addFolder(music) }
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
    }
}
