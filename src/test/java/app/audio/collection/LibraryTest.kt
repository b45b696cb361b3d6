package app.audio.collection

import host.AppHost
import host.MediaStoreProvider
import org.junit.After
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
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files

/**
 * The home screen's library from the app's start: J2, the media store's tracks are scanned into
 * the local collection (the store's initial data) and listed, the folder grouping groups them by
 * folder with their counts and the standard one lists them again; J3, a tapped track plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LibraryTest {
    @After
    fun stopApp() = stopKoin()

    private fun wav(file: File) {
        val data = 8000 * 2 * 2
        file.parentFile.mkdirs()
        file.writeBytes(ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data).array())
    }

    @Test
    fun theDevicesTracksAreListedAndGroupedByFolder() {
        val music = Files.createTempDirectory("music").toFile()
        wav(File(music, "Jazz/Blue Night.wav"))
        wav(File(music, "Rock/Loud Day.wav"))
        MediaStoreProvider.run { register().addFolder(music) }
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        fun texts() = screen.texts().map { it.trim() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Blue Night", "Loud Day")))

        screen.click("Folder")
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Jazz (1)", "Rock (1)")))

        screen.click("Standard")
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
        assertTrue(texts().toString(), texts().none { it.endsWith("(1)") } && "Loud Day" in texts())
    }

    /** J3 from the home: tapping a track plays it in the engine; tapping another switches to it. */
    @Test
    fun tappingATrackPlaysIt() {
        val music = Files.createTempDirectory("music").toFile()
        wav(File(music, "Jazz/Blue Night.wav"))
        wav(File(music, "Rock/Loud Day.wav"))
        MediaStoreProvider.run { register().addFolder(music) }
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        val engine = AppSettings.instance()
        for (track in listOf("Blue Night", "Loud Day")) {
            screen.click(track)
            repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
            assertEquals(1, engine.playerState.intValue)
            assertEquals(track, engine.selectedAudio.value!!.name)
        }
    }
}
