package app.media

import testsupport.prefs
import android.app.Activity
import android.app.Notification
import android.content.ContentValues
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import app.ads.sdk.AdSdkProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.media2.AppSettings
import app.playback.audioDelayedNotify
import host.AppHost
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
import host.MediaScanner
import testsupport.text
import testsupport.waitFor
import host.MediaStoreProvider.Companion.addFile
import testsupport.deviceMusic
import testsupport.wav
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * From the home: the playing track's player exports it with its filter (the export
 * dialog, the render, which starts the export service and its progress notification) into the
 * music folder and the media store; a second export is cancelled by the notification's Stop
 * action; a format the engine can't encode fails. The metadata panel writes new tags (and a
 * picked image) into two tracks' files; the device's scanner puts them in their media store rows,
 * and the home and the player show them at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp", shadows = [MediaScanner::class])
class ExportAndTagsTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        // The engine outlives the test: it gets back the saving listener it starts with.
        AppSettings.instance().let { it.setSavingListener(it.progressHandler) }
        stopKoin()
    }


    @Test
    fun exportsCancelsAndEditsTags() {
        // A second track whose media store title is not its file name, in the scratch folder where a
        // tag edit tags its copy of a track.
        val other = wav(File(app.actions.PathSettings.musicDir.value, "b.wav"), 20.0)
        val music = deviceMusic(20.0, "Blue Night") { addFile(other, "Old Song") }
        val track = File(music, "Blue Night.wav")
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        val screen = AppHost.screen(activity)!!
        fun row(file: File) = activity.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("title", "artist", "album"),
            "_data = ?", arrayOf(file.path), null)!!.use { it.moveToFirst(); listOf(it.getString(0), it.getString(1), it.getString(2)) }
        val engine = AppSettings.instance()
        waitFor("home") { runCatching { screen.click("Blue Night") }.isSuccess }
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
        // The name field's text is drawn (only its edges fade): some of its pixels stand out from its background.
        val field = screen.bounds("Blue Night")
        val shot = javax.imageio.ImageIO.read(screen.screenshot(File(music, "export.png")))
        fun contrast(a: Int, b: Int) = (0..16 step 8).sumOf { Math.abs((a shr it and 0xff) - (b shr it and 0xff)) }
        val y = field.center.y.toInt()
        assertTrue((field.left.toInt() until field.right.toInt()).any { contrast(shot.getRGB(it, y), shot.getRGB(field.right.toInt() - 2, field.top.toInt() + 1)) > 150 })
        assertTrue(".wav" in screen.texts())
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
        fun title() = shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        waitFor("progress notification") { shadowOf(service).lastForegroundNotificationId == 223 }
        assertEquals(text("exporting_audio"), title())
        // The reports reach it in the render's order: it shows the last one until the end text (81 %:
        // the engine stand-in reports each 64 KiB of the track's 320 000 bytes).
        waitFor("last progress") { title() == text("exporting_audio") && shadowOf(service).lastForegroundNotification.extras.getInt(Notification.EXTRA_PROGRESS) == 81 }
        waitFor("export service stopped") { shadowOf(service).isStoppedBySelf }
        assertEquals(text("export_success"), title())

        // A second export, stopped from its progress notification's Stop action as soon as it shows.
        // The track is paused first: the stop halts the engine as a whole, and a halted playing
        // track is one that ended for the app (its repeat mode's next one would play).
        engine.pause()
        val statuses = mutableListOf<Int>()
        engine.setSavingListener { status ->
            // Each status goes to the notification, as the service's own listener hands it on.
            runBlocking { audioDelayedNotify(service, status) }
            if (statuses.isEmpty()) {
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
        waitFor("cancel text") { title() == text("export_cancelled") }

        // An MP3, picked in the format sheet that the format row's arrow opens, fails: the engine
        // stand-in encodes WAV alone. The export's failure notice shows and no file is written.
        engine.setSavingListener(engine.progressHandler)
        screen.click(text("export_audio"))
        fun tap(node: (SemanticsNode) -> Boolean) =
            screen.nodes(true).last { it.config.contains(SemanticsActions.OnClick) && node(it) }.config[SemanticsActions.OnClick].action!!()
        val format = screen.bounds(text("select_output_format"))
        tap { it.boundsInRoot.left >= format.right && format.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }
        waitFor("format sheet") { runCatching { tap { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "MP3" } == true } }.isSuccess }
        waitFor("mp3 chosen") { ".mp3" in screen.texts() }
        screen.type("Blue Night", "Gone")
        screen.click(text("export"))
        waitFor("failure notice") { text("export_fail") in screen.texts() }
        assertFalse(File(saved.parentFile, "Gone.mp3").exists())

        // The metadata panel writes the new title and artist into the track's own file; the album
        // left as it was stays unset, not the media store's "<unknown>".
        screen.click(text("edit"))
        screen.type(text("title"), "Red Night")
        screen.type(text("artist"), "Ann")
        screen.click(text("save"))
        // The panel closes once the media store entry is replaced, and the player shows the file's new title.
        waitFor("panel closed") { text("save") !in screen.texts() }
        assertTrue("Red Night" in screen.texts())
        val tags = engine.loadMetadata(track.path)
        assertEquals(listOf("Red Night", "Ann", null), listOf(tags.title, tags.artist, tags.album))
        assertEquals(listOf("Red Night", "Ann", null), row(track))
        waitFor("loading hidden") { !AdSdkProvider.current().loadingState.value }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("home") { screen.texts().containsAll(listOf("Red Night", "Old Song")) }

        // The second track gets a title, artist, album and an image picked through the activity result.
        screen.click("Old Song")
        waitFor("player") { runCatching { screen.click(text("edit")) }.isSuccess }
        for ((label, value) in listOf("title" to "New Song", "artist" to "Bob", "album" to "Live")) screen.type(text(label), value)
        val image = File(music, "red.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
            .apply { createGraphics().apply { color = java.awt.Color.RED; fillRect(0, 0, 8, 8) } }, "png", image)
        val picked = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("_data", image.path) })
        screen.click(text("album_cover"))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor("image saved") { File(Environment.getExternalStorageDirectory(), "${Environment.DIRECTORY_PICTURES}/Old Song.jpeg").exists() }
        Thread.sleep(100) // the sheet takes the JPEG's path once it is written
        screen.click(text("save"))
        waitFor("row") { row(other) == listOf("New Song", "Bob", "Live") }
        waitFor("artwork") {
            val art = javax.imageio.ImageIO.read(screen.screenshot(File(music, "art.png")))
            (0 until art.width step 8).any { x -> (0 until art.height step 8).any { art.getRGB(x, it) and 0xF0F0F0 == 0xF00000 } }
        }
        assertTrue("New Song" in screen.texts())
        waitFor("loading hidden") { !AdSdkProvider.current().loadingState.value }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("home") { screen.texts().containsAll(listOf("Red Night", "New Song")) }
    }
}
