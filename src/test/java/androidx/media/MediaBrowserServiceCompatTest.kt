package androidx.media

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.graphics.drawable.IconCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TreeService : MediaBrowserServiceCompat() {
    lateinit var session: MediaSessionCompat

    override fun onCreate() {
        super.onCreate()
        session = MediaSessionCompat(this, "test").apply {
            isActive = true
        }
        sessionToken = session.sessionToken
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot("root", null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        val item = MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder().setMediaId("$parentId|1").setTitle("Song").build(),
            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE,
        )
        result.sendResult(mutableListOf(item))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaBrowserServiceCompatTest {
    @Test
    fun serviceAnswersBrowserAndSession() {
        val service = Robolectric.buildService(TreeService::class.java).create().get()
        assertEquals("root", service.onGetRoot("pkg", 1, null)?.rootId)
        var items: List<MediaBrowserCompat.MediaItem>? = null
        service.onLoadChildren("all_songs", object : MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>("test") {
            override fun onResultSent(result: MutableList<MediaBrowserCompat.MediaItem>?) { items = result }
        })
        assertEquals("all_songs|1", items!!.single().mediaId)
        assertNotNull(service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Song")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 212500L).build()
        assertEquals("Song", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        assertEquals(212500L, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
        service.session.setMetadata(metadata)
        val state = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_PLAYING, 1000L, 1f, 0L)
            .setActions(2363191L).addCustomAction("Stop", "Stop", 2131165277).build()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state.getState())
        assertEquals("Stop", state.getCustomActions().single().action)
        service.session.setPlaybackState(state)
        // The letter-named callback receives what the session's callback methods get.
        val callback = object : android.support.v4.media.session.j() {
            val calls = mutableListOf<String>()
            override fun e() { calls += "play" }
            override fun h(pos: Long) { calls += "seek $pos" }
        }
        callback.onPlay()
        callback.onSeekTo(90500L)
        assertEquals(listOf("play", "seek 90500"), callback.calls)

        val intent = PendingIntent.getService(service, 1, Intent(service, TreeService::class.java), PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(service, "solace")
            .setSmallIcon(IconCompat.createWithResource(service, 2131165268))
            .setContentTitle("Song")
        builder.addAction(NotificationCompat.Action.Builder.fromAndroidAction(
            Notification.Action.Builder(Icon.createWithResource(service, 2131165277), "Stop", intent).build()).build())
        builder.mActions.add(NotificationCompat.Action(null, null, null))
        ServiceCompat.startForeground(service, 222, builder.build(), 2)
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Song", shown.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals(1, shown.actions.size)
        assertTrue(shadowOf(service).lastForegroundNotificationId == 222)
    }
}
