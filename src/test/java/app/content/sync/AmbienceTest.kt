package app.content.sync

import app.audio.AudioRepository
import app.generated.resources.SharedRes
import app.media2.AppSettings
import app.prefs.PreferenceStoreProvider
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.robolectric.shadows.ShadowLooper
import testsupport.wav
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
 * version is kept under "1b"; the home's ambient link lists them, the unlocked one plays and the
 * locked one stays locked for a free user.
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
            """{"version":7,"items":[{"id":9001,"name":"Rain","path":"${wav(File(root, "rain.wav"), 3.0).path}","duration":3000},""" +
                """{"id":9002,"name":"Waves","path":"https://media.example/waves.mp3","duration":90000,"locked":true}]}""")
        LocalServer(root).start()
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        val repository = GlobalContext.get().get<AudioRepository>()
        waitFor("ambient sounds") { repository.ambientCollection.value.internalBaseCollection.size == 2 }
        val sounds = repository.ambientCollection.value.internalBaseCollection
        assertEquals(listOf("Rain", "Waves"), sounds.map { it.name })
        assertTrue(sounds.all { it.isAmbient })
        assertEquals(7, PreferenceStoreProvider.getInstance().storage.getInt("1b"))

        // The home's ambient link lists them; one plays, the locked one doesn't for a free user.
        screen.click(runBlocking { getString(SharedRes.string("ambient")) })
        waitFor("ambient screen") { screen.texts().containsAll(listOf("Rain", "Waves")) }
        val engine = AppSettings.instance()
        screen.click("Rain")
        waitFor("rain plays") { engine.audioState.value?.name == "Rain" }
        screen.click("Waves")
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals("Rain", engine.audioState.value?.name)
    }
}
