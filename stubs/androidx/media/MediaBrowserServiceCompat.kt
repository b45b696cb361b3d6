// Stand-in for androidx.media:media (AAR, not served): MediaBrowserServiceCompat, a Service whose
// browse tree is served through the platform MediaBrowserService, as the real class does on API 21+.
package androidx.media

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.browse.MediaBrowser
import android.os.Bundle
import android.os.IBinder
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat

abstract class MediaBrowserServiceCompat : Service() {
    private var platform: PlatformService? = null

    /** The session token that connected browsers get; set once. */
    var sessionToken: MediaSessionCompat.Token? = null
        set(value) {
            requireNotNull(value) { "Session token may not be null" }
            check(field == null) { "The session token has already been set" }
            field = value
            platform?.setSessionToken(value.getToken() as android.media.session.MediaSession.Token)
        }

    abstract fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot?

    abstract fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>)

    override fun onCreate() {
        super.onCreate()
        platform = PlatformService(this).also {
            it.onCreate()
            sessionToken?.let { token -> it.setSessionToken(token.getToken() as android.media.session.MediaSession.Token) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) platform?.onBind(intent) else null

    override fun onDestroy() {
        platform?.onDestroy()
        platform = null
        super.onDestroy()
    }

    class BrowserRoot(val rootId: String, val extras: Bundle?)

    /** The answer to one request: sent now, or later after [detach]. */
    open class Result<T>(private val debug: Any) {
        /**
         * isDone turns true only through sendResult here; in androidx a result also counts as done
         * once detach is called, and the class also offers sendError and sendProgressUpdate.
         */
        var isDone = false
            private set
        private var detached = false

        fun sendResult(result: T?) {
            check(!isDone) { "sendResult() called when either sendResult() or sendError() had already been called for: $debug" }
            isDone = true
            onResultSent(result)
        }

        open fun detach() {
            check(!detached) { "detach() called when detach() had already been called for: $debug" }
            check(!isDone) { "detach() called when sendResult() had already been called for: $debug" }
            detached = true
        }

        protected open fun onResultSent(result: T?) {}
    }

    /** The platform browser service that answers connected browsers from this service's tree. */
    private inner class PlatformService(base: Context) : MediaBrowserService() {
        init {
            attachBaseContext(base)
        }

        override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserService.BrowserRoot? =
            this@MediaBrowserServiceCompat.onGetRoot(clientPackageName, clientUid, rootHints)
                ?.let { MediaBrowserService.BrowserRoot(it.rootId, it.extras) }

        override fun onLoadChildren(parentId: String, result: MediaBrowserService.Result<MutableList<MediaBrowser.MediaItem>>) {
            val compat = object : MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>(parentId) {
                override fun detach() {
                    super.detach()
                    result.detach()
                }

                override fun onResultSent(items: MutableList<MediaBrowserCompat.MediaItem>?) =
                    result.sendResult(items?.map { it.toMediaItem() }?.toMutableList())
            }
            this@MediaBrowserServiceCompat.onLoadChildren(parentId, compat)
        }
    }

    companion object {
        const val SERVICE_INTERFACE = MediaBrowserService.SERVICE_INTERFACE
    }
}
