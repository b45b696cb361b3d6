package app.compose

import app.generated.resources.SharedRes
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.waitFor

/**
 * J6 from the home's filter link: the filters screen lists the five presets that the store's first
 * opening wrote, and a preset opens its detail with its set's values.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class FiltersTest {
    @After
    fun stopApp() = stopKoin()

    @Test
    fun thePresetsAreListedAndOpen() {
        val screen = AppHost.screen(AppHost.startActivity()!!)!!
        screen.click(runBlocking { getString(SharedRes.string("filter")) })
        val presets = listOf("Moai", "Alien", "Radio", "Underwater", "Microphone")
        waitFor("presets") { screen.texts().map { it.trim() }.containsAll(presets) }
        screen.click(screen.texts().first { it.trim() == "Radio" })
        // Radio's one set: the full range, its speed and pitch, and its band-pass.
        waitFor("detail") { screen.texts().map { it.trim() }.containsAll(listOf("0.0 - ∞", "1.0", "0.0", "Bandpass")) }
    }
}
