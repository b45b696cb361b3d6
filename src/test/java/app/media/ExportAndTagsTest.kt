package app.media

import testsupport.prefs
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import app.generated.resources.SharedRes
import app.ads.sdk.AdSdkProvider
import app.media2.AppSettings
import app.playback.audioDelayedNotify
import host.AppHost
import host.MediaStoreProvider
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import re.solace.sol.service.AudioExportingService
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import testsupport.ScanningMediaScanner
import testsupport.waitFor
import testsupport.wav
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * J9 and J10 from the home: the playing track's player exports it with its filter (the export
 * dialog, the render, which starts the export service and its progress notification) into the
 * music folder and the media store; a second export is cancelled by the notification's Stop
 * action; the metadata sheet writes a new title and artist into the track's file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [ScanningMediaScanner::class])
class ExportAndTagsTest {
    /** The filter button's intro (J15) is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        // The engine outlives the test: it gets back the saving listener it starts with.
        AppSettings.instance().let { it.setSavingListener(it.progressHandler) }
        stopKoin()
    }

    private fun text(key: String) = runBlocking { getString(SharedRes.string(key)) }

    @Test
    fun exportsCancelsAndEditsTags() {
        val music = Files.createTempDirectory("music").toFile()
        val track = wav(File(music, "Blue Night.wav"), 20.0)
        MediaStoreProvider.run { register().addFolder(music) }
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        screen.click("Blue Night")
        waitFor("playing") { engine.playerState.intValue == 1 }
        // A filter on the playing track, handed to the engine as the filter screen's apply does.
        val radio = Filters("", "Radio", arrayOf(FilterSet()))
        engine.updateFilters(radio)
        // The tapped track opens its player.
        waitFor("player") { runCatching { screen.click(text("export_audio")) }.isSuccess }

        // Export under a new name: the file lands in the music folder and in the media store. The
        // render's first progress report waits until the app, seeing the engine busy, has started
        // the export service and the system has made it; the render has the track's filter.
        val made = CountDownLatch(1)
        var renderFilters: Filters? = null
        engine.setSavingListener { renderFilters = engine.filtersState.value; made.await(10, TimeUnit.SECONDS) }
        screen.type("Blue Night", "Night Out")
        screen.click(text("export"))
        var start: Intent? = null
        waitFor("export service started") {
            screen.render()
            start = shadowOf(activity.application).nextStartedService?.takeIf { it.component?.className == AudioExportingService::class.java.name }
            start != null
        }
        assertEquals(0, start!!.getIntExtra("progress", -1))
        val service = Robolectric.buildService(AudioExportingService::class.java, start).create().startCommand(0, 1).get()
        made.countDown()
        val saved = File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_MUSIC}/Night Out.wav")
        waitFor("exported, in the media store") {
            activity.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_data = ?", arrayOf(saved.path), null)!!
                .use { it.count } == 1
        }
        assertSame(radio, renderFilters)
        // The render is tagged with the title of its file name.
        assertEquals("Night Out", engine.loadMetadata(saved.path).title)
        // The progress notification (223) ends a moment after the render's end (100): the service stops.
        waitFor("progress notification") { shadowOf(service).lastForegroundNotificationId == 223 }
        waitFor("export service stopped") { shadowOf(service).isStoppedBySelf }

        // A second export, stopped from its progress notification's Stop action as soon as it shows.
        val statuses = mutableListOf<Int>()
        engine.setSavingListener { status ->
            if (statuses.isEmpty()) {
                runBlocking { audioDelayedNotify(service, status) }
                val stop = shadowOf(service).lastForegroundNotification.actions.single { it.title == "Stop" }
                service.onStartCommand(shadowOf(stop.actionIntent).savedIntent, 0, 2)
            }
            statuses.add(status)
        }
        screen.click(text("export_audio"))
        screen.type("Blue Night", "Stopped")
        screen.click(text("export"))
        waitFor("cancelled") { statuses.lastOrNull() == -1 }
        assertFalse(File(saved.parentFile, "Stopped.wav").exists())

        // The metadata sheet writes the new title and artist into the track's own file.
        screen.click(text("edit"))
        screen.type(text("title"), "Red Night")
        screen.type(text("artist"), "Ann")
        screen.click(text("save"))
        // The sheet closes once the media store entry is replaced, and the player shows the file's new title.
        waitFor("sheet closed") { text("save") !in screen.texts() }
        assertTrue("Red Night" in screen.texts())
        val tags = engine.loadMetadata(track.path)
        assertEquals("Red Night", tags.title)
        assertEquals("Ann", tags.artist)
        waitFor("loading hidden") { !AdSdkProvider.current().loadingState.value }
    }
}
