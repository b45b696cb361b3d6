package app.audioplaylist

import app.audio.AudioRepository
import app.generated.resources.Res
import app.generated.resources.playlists
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.waitFor

/**
 * J5 from the home's playlists link: two playlists are created from the list's field, stored empty
 * and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PlaylistsTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun playlistsAreCreatedAndListed() {
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        val repository = GlobalContext.get().get<AudioRepository>()
        fun stored() = runBlocking { repository.loadAllCollections() }.filter { it.id !in setOf("local", "ambient") }
            .associate { it.name to it.internalBaseCollection.size }
        screen.click(runBlocking { getString(Res.string.playlists) })
        waitFor("playlists") { "Create" in screen.texts() }
        for (name in listOf("Road Trip", "Old Mix")) {
            screen.type("", name)
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
            screen.click("Create")
            // Stored, listed once (the field is cleared) and the empty notice gone.
            waitFor(name) { name in stored() && screen.texts().count { it == name } == 1 && screen.texts().none { it.startsWith("No playlist") } }
        }
        assertEquals(mapOf("Road Trip" to 0, "Old Mix" to 0), stored())
    }
}
