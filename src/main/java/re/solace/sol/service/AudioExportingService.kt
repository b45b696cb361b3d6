package re.solace.sol.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.monetize.AppValueSupplier
import app.playback.audioDelayedNotify
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.playback.AudioNotificationLambda
import app.media2.AppSettings

/**
 * Started and never bound: onBind returns null, so this service is only driven through
 * onStartCommand intents.
 */
class AudioExportingService : Service() {

    val notificationLazy = lazy(AudioNotificationLambda(this, 0))

    val audioLazy = lazy(AppValueSupplier(5))

    val controllerLazy = lazy(AudioNotificationLambda(this, 1))

    val sessionLazy = lazy(AppValueSupplier(6))

    val stateLazy = lazy(AudioNotificationLambda(this, 2))

    /** The render's progress reports, handed to the notification in order. */
    private val reports = Channel<Int>(Channel.UNLIMITED)

    companion object {

        // Returns the builder made by the third lazy factory; the cast fails if that factory
        // produces anything else.
        fun getStateHolder(self: AudioExportingService) = self.stateLazy.value as e1.t_2
    }

    override fun onCreate() {
        super.onCreate()
        val controller = AppSettings.instance()
        // each saving progress (or its end: -1, 100..102) updates the progress notification, one after
        // the other in the order that the render reports them
        controller.scope.launch { for (status in reports) audioDelayedNotify(this@AudioExportingService, status) }
        controller.submit { status -> reports.trySend(status) }
    }

    override fun onDestroy() {
        reports.close()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startID: Int
    ): Int {
        // Action 13 stops the shared controller; a "progress" extra (the start) shows that progress;
        // START_NOT_STICKY, so the service is not recreated after being killed.
        if (intent?.getIntExtra("action", -1) == 13) {
            val controller = AppSettings.instance()
            controller.stop()
        } else if (intent != null && intent.hasExtra("progress")) {
            // the start: the progress notification shows at once, so the service is in the foreground
            val progress = intent.getIntExtra("progress", 0)
            reports.trySend(progress)
        }

        return START_NOT_STICKY
    }

    override fun onBind(
        intent: Intent?
    ): IBinder? = null
}
