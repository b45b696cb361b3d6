/*
 * Builds, by index, the parts of the export notification for AudioExportingService: index 0 gives
 * an IconCompat, index 1 a "Stop" action firing the audioLazy intent, and any other index a t_2
 * builder. The builder takes its icon, content intent and controller action from the service's
 * lazy values.
 */
package app.playback

import android.app.Notification
import androidx.core.app.NotificationCompat
import android.app.PendingIntent
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat
import app.core.AppContext
import e1.n_2
import e1.t_2
import re.solace.sol.service.AudioExportingService

class AudioNotificationLambda(
    val service: AudioExportingService,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val m = service
        // Any index other than 0 or 1, negative ones included, gets a new builder on every call.
        when (index) {
            0 -> return IconCompat.createWithResource(m.applicationContext, 2131165268)

            1 -> return n_2
                .b(
                    Notification
                        .Action
                        .Builder(
                            Icon.createWithResource(
                                AppContext.application,
                                2131165277,
                            ),
                            "Stop",
                            m.audioLazy.value as PendingIntent,
                        ).build(),
                ).a()

            else -> return t_2(AppContext.application, "solace")
                .apply {
                    v = j1.b_2.f(m.notificationLazy.value, a)
                    q = 1
                    s = 1
                    o = "progress"
                    // The lazy values are cast when read, so a sessionLazy or controllerLazy of
                    // another type makes the cast throw.
                    g = m.sessionLazy.value as PendingIntent
                    a(m.controllerLazy.value as NotificationCompat.Action)
                }
        }
    }
}
