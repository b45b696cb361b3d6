package app.content.sync

import app.audio.AudioRepository
import app.prefs.PreferenceStoreProvider
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServer
import testsupport.waitFor
import java.io.File
import java.nio.file.Files

/**
 * J8: once the home shows, the ambience list is fetched from its server (the local server of the
 * start command) into the stored "ambient" collection, every sound marked ambient, and the list's
 * version is kept under "1b".
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AmbienceTest {
    @After
    fun stopApp() {
        System.clearProperty("sol.server")
        stopKoin()
    }

    @Test
    fun theAmbienceListLoadsIntoTheAmbientCollection() {
        val root = Files.createTempDirectory("server").toFile()
        File(root, "data").mkdirs()
        File(root, "data/ambience.json").writeText(
            """{"version":7,"items":[{"id":9001,"name":"Rain","path":"https://media.example/rain.mp3","duration":60000},""" +
                """{"id":9002,"name":"Waves","path":"https://media.example/waves.mp3","duration":90000}]}""")
        LocalServer(root).start()
        AppHost.startActivity()
        val repository = GlobalContext.get().get<AudioRepository>()
        waitFor("ambient sounds") { repository.ambientCollection.value.internalBaseCollection.size == 2 }
        val sounds = repository.ambientCollection.value.internalBaseCollection
        assertEquals(listOf("Rain", "Waves"), sounds.map { it.name })
        assertTrue(sounds.all { it.isAmbient })
        assertEquals(7, PreferenceStoreProvider.getInstance().storage.getInt("1b"))
    }
}
