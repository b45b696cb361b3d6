/*
 * Exercises the playback service end to end. Two 30-second wavs are registered as a media store
 * folder, the activity starts and records the service start, and Robolectric builds the service
 * from that intent. Every step checks the engine from AppSettings.instance() through its player
 * state, selected track, repeat mode, position and collection. Notification actions go in as start
 * commands with an int extra named action; the session is driven through a platform
 * MediaController, and directly through MediaSessionCallback for calls the shadow binder drops.
 * The steps run in order because each leaves the track and mode that the next one expects.
 */
package re.solace.sol.service

import testsupport.prefs
import testsupport.waitFor
import testsupport.wav
import android.content.Intent
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import app.media2.AppSettings
import app.playback.MediaSessionCallback
import host.AppHost
import host.MediaStoreProvider
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/**
 * The playback service that the main screen starts answers the notification's actions (11
 * play/pause, 12 next, 10 previous, 14 repeat) for a track played from the home, its media session
 * answers a controller's pause and play and its callback skips, seeks, searches and sets repeat, and it
 * gives media browsers its root, the root's five nodes, the songs and the folders, and a folder's
 * entry that plays it by id; the notification's buttons carry the actions that their labels name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PlaybackServiceTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun notificationActionsDriveTheEngine() {
        val music = Files.createTempDirectory("service").toFile()
        wav(File(music, "First Song.wav"), 30.0)
        wav(File(music, "Second Song.wav"), 30.0)
        MediaStoreProvider.run { register().addFolder(music) }
        val activity = AppHost.startActivity()!!
        val app = activity.application
        // The intent that the activity sent to start the service; building the service from it
        // gives the service the same extras.
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(ForegroundService::class.java, started).create().get()

        // A track tapped on the home plays.
        val screen = AppHost.screen(activity)!!
        // The click is retried until the home lists the track.
        waitFor("the track listed") { runCatching { screen.click("First Song") }.isSuccess }
        val controller = AppSettings.instance()
        waitFor("playing") { controller.playerState.intValue == 1 }

        // The new track's notification: each button carries the action that its label names.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        waitFor("notification") { shadowOf(service).lastForegroundNotification?.actions?.any { it.title == "Pause" } == true }
        val buttons = shadowOf(service).lastForegroundNotification.actions
            .associate { it.title.toString() to shadowOf(it.actionIntent).savedIntent.getIntExtra("action", -1) }
        // The repeat button's label changes with the mode, so it is checked separately from the
        // fixed labels.
        assertEquals(mapOf("Prev" to 10, "Pause" to 11, "Next" to 12, "Stop" to 13), buttons.filterKeys { !it.startsWith("Repeat") })
        assertEquals(listOf(14), buttons.filterKeys { it.startsWith("Repeat") }.values.toList())

        val toggle = Intent(app, ForegroundService::class.java).putExtra("action", 11)
        // Each command is given its own start id, counting up through the test.
        service.onStartCommand(toggle, 0, 1)
        waitFor("paused") { controller.playerState.intValue != 1 }
        val held = controller.getPosition()
        service.onStartCommand(toggle, 0, 2)
        waitFor("playing again") { controller.playerState.intValue == 1 }
        // 100 ms of real playback must move the position past the paused one.
        Thread.sleep(100)
        assertTrue(controller.getPosition() > held)

        // Next (12) and previous (10) step through the local collection.
        service.onStartCommand(Intent(app, ForegroundService::class.java).putExtra("action", 12), 0, 3)
        waitFor("next") { controller.selectedAudio.value?.name == "Second Song" }
        service.onStartCommand(Intent(app, ForegroundService::class.java).putExtra("action", 10), 0, 4)
        waitFor("previous") { controller.selectedAudio.value?.name == "First Song" }

        // Repeat (14) cycles 0 -> -1 -> 1 -> 0: three presses come back to the mode it had.
        val next = mapOf(0 to -1, -1 to 1, 1 to 0)
        var mode = controller.repeatMode.value
        repeat(3) {
            service.onStartCommand(Intent(app, ForegroundService::class.java).putExtra("action", 14), 0, 5 + it)
            assertEquals(next[mode], controller.repeatMode.value)
            mode = controller.repeatMode.value
        }

        // The media session answers a browser's pause and play.
        val session = android.media.session.MediaController(app, service.mediaSession.sessionToken.getToken() as android.media.session.MediaSession.Token)
        session.transportControls.pause()
        waitFor("session pause") { controller.playerState.intValue != 1 }
        session.transportControls.play()
        waitFor("session play") { controller.playerState.intValue == 1 }
        // Robolectric's session binder hands skips and seeks to no callback: they go to the service's callback as the session would.
        val callback = MediaSessionCallback(service)
        callback.onSkipToNext()
        waitFor("session next") { controller.selectedAudio.value?.name == "Second Song" }
        callback.onSkipToPrevious()
        waitFor("session previous") { controller.selectedAudio.value?.name == "First Song" }
        // onSeekTo takes milliseconds, so 20000 is 20.0 s on the engine's position, which is in
        // seconds.
        callback.onSeekTo(20_000)
        waitFor("session seek") { controller.getPosition() >= 20.0 }
        // The query "Second" selects Second Song.
        callback.onPlayFromSearch("Second", null)
        waitFor("play from search") { controller.selectedAudio.value?.name == "Second Song" }
        callback.onSetRepeatMode(1)
        assertEquals(1, controller.repeatMode.value)
        // Any browser name with uid 0 and no hints gets the same root id.
        assertEquals("root", service.onGetRoot("browser", 0, null).rootId)

        // The browse tree's root lists the five top-level nodes; the songs node lists both tracks, the folders node their folder.
        fun children(parent: String): List<MediaBrowserCompat.MediaItem> {
            var children: List<MediaBrowserCompat.MediaItem>? = null
            service.onLoadChildren(parent, object : MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>(parent) {
                override fun onResultSent(result: MutableList<MediaBrowserCompat.MediaItem>?) { children = result }
            })
            waitFor("children of $parent") { children != null }
            return children!!
        }
        val root = children("root")
        // Each top-level node's id is its kind followed by |null, in this fixed order.
        assertEquals(listOf("all_songs|null", "all_playlist|null", "all_artists|null", "all_album|null", "all_folders|null"), root.map { it.mediaId })
        assertTrue(root.all { it.isBrowsable })
        assertEquals(setOf("First Song", "Second Song"), children("all_songs|null").map { it.description.title.toString() }.toSet())
        // Both tracks live in one temporary folder, so exactly one folder node appears.
        val folder = children("all_folders|null").single()
        assertEquals(music.name, folder.description.title.toString())
        // A folder node lists its own playable tracks, and its id plays that folder.
        assertEquals(setOf("First Song", "Second Song"), children(folder.mediaId!!).filter { it.isPlayable }.map { it.description.title.toString() }.toSet())
        callback.onPlayFromMediaId(folder.mediaId, null)
        // The folder's media id carries the collection id after '|', and playing it sets the
        // engine's collection to that id.
        waitFor("folder played") { controller.collectionState.value.id == folder.mediaId!!.substringAfter('|') }
    }
}
