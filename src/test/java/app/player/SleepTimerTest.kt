/*
 * Checks the sleep timer through the two callbacks that the player screen joins to its controls;
 * both share one TimerController and one end-time state. A real activity and engine are started
 * first, and a ten-minute tone is played so that there is playback to stop. Time passes only when
 * the main looper's clock is idled, so the timer's stop runs only when an idle carries the clock
 * past it.
 */
package app.player

import testsupport.waitFor
import testsupport.wav
import android.os.Looper
import androidx.compose.runtime.mutableLongStateOf
import app.lambdas.ScreenCallback
import app.lambdas.TimerCallback
import app.media2.AppSettings
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import re.solace.solacesdk.content.model.Media
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The timer controls' callbacks as the player screen joins them (TimerCallback 1 when minutes
 * are picked, ScreenCallback 3 when the timer is switched off), with the app started and a track
 * playing in the engine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SleepTimerTest {
    @After
    fun stopApp() = stopKoin()

    /**
     * Writes a 600-second wav to a temporary folder and plays it as audio 1 with a 600000 ms
     * duration. The tone is long enough not to end during the roughly two minutes that the test
     * idles.
     */
    private fun playTone(): re.solace.solacesdk.content.MediaController {
        val file = wav(File(Files.createTempDirectory("timer").toFile(), "tone.wav"), 600.0)
        val controller = AppSettings.instance()
        controller.play(null, Media.Audio(1, file.path, "tone", 600_000L, "", ""))
        waitFor("playing") { controller.playerState.intValue == 1 }
        return controller
    }

    @Test
    fun playbackStopsWhenTheTimeRunsOutAndNotWhenTheTimerIsCancelled() {
        AppHost.startActivity()
        val controller = playTone()
        val timer = TimerController()
        val endTime = mutableLongStateOf(0L)

        // Cancelled: the end time is cleared and playback goes on past the chosen minute.
        TimerCallback(1, timer, endTime)(1)
        assertTrue(endTime.longValue > System.currentTimeMillis() + 50_000)
        // Switching the timer off clears the end time to 0. Idling 61 seconds afterwards shows
        // that no stop was left scheduled.
        ScreenCallback(null, timer, endTime, 3)(false)
        assertEquals(0L, endTime.longValue)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(1, controller.playerState.intValue)

        // Runs out: after the minute playback stops and the controls show the timer off.
        TimerCallback(1, timer, endTime)(1)
        // 59 seconds is just under the minute and 2 more seconds pass it, so playback must stop
        // between the two idles, and the end time must then be back at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals(1, controller.playerState.intValue)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(controller.playerState.intValue != 1)
        assertEquals(0L, endTime.longValue)
    }
}
