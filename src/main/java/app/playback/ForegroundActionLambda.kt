/*
 * Builds, by index, the parts of the ForegroundService playback notification. Index 0 gives a t_2
 * builder with a MediaNotificationStyle tied to the media session and five actions. Indices 1 to 8
 * each give a single action built through n_2 from a label, an icon resource and a PendingIntent,
 * and any other index gives an IconCompat. Index 0 reads isPlaying and repeatMode from AppSettings
 * when it runs, so a later change to either shows only in a notification built after it. Each call
 * builds new objects, and nothing is cached in the lambda.
 */
package app.playback

import android.app.Notification
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat
import app.core.AppContext
import app.media2.AppSettings
import e1.n_2
import e1.t_2
import re.solace.sol.service.ForegroundService

/**
 * The service supplies the intents, session and lazy values, and index fixes which branch every
 * invoke of this instance takes.
 */
class ForegroundActionLambda(
    val service: ForegroundService,
    val index: Int,
) : () -> Any? {
    /**
     * Returns Any?, so a caller has to cast the result to whatever its index builds: a builder, an
     * action or an icon.
     */
    override fun invoke(): Any? {
        val m = service
        // Indices outside 0 to 8, negative ones included, reach the else branch, which returns an
        // IconCompat for the same resource id that AudioNotificationLambda returns at index 0.
        when (index) {
            0 ->
                return t_2(AppContext.application, "solace")
                    .apply {
                        // MediaNotificationStyle is built with 4 and a zero byte, then given the
                        // session token of m.mediaSession before f attaches it to the builder.
                        f(
                            media.MediaNotificationStyle(4, 0.toByte())
                                .apply {
                                    compactActionIndices = null
                                    sessionToken = m.mediaSession.sessionToken
                                    compactActionIndices = intArrayOf(0, 1, 2)
                                },
                        )
                        // v, q, s and g follow the same pattern as the builder in
                        // AudioNotificationLambda, with smallIcon in place of notificationLazy and
                        // contentIntent in place of sessionLazy.
                        v = j1.b_2.f(m.smallIcon.value, a)
                        q = 1
                        s = 1
                        o = "transport"
                        g = m.contentIntent
                        d(2, true)

                        // The order of these actions sets their positions, so the compact indices
                        // 0, 1 and 2 point at previous, play or pause, and next; 3 is stop, 4 repeat.
                        a(m.previousAction.value as NotificationCompat.Action)
                        // The pause action shows while isPlaying is 1, and the play action shows
                        // otherwise.
                        a((if (AppSettings.instance().isPlaying.value == 1) m.pauseAction.value else m.resumeAction.value) as NotificationCompat.Action)
                        a(m.nextAction.value as NotificationCompat.Action)
                        a(m.stopAction.value as NotificationCompat.Action)
                        a(
                            when (AppSettings.instance().repeatMode.value) {
                                -1 -> m.repeatAllIcon.value
                                // repeatMode -1 picks repeatAllIcon and 1 picks repeatOneIcon,
                                // while 0 or any other value picks repeatOffIcon. The chosen value
                                // is cast to NotificationCompat.Action, so the cast throws if that
                                // lazy holds anything else.
                                1 -> m.repeatOneIcon.value
                                else -> m.repeatOffIcon.value
                            } as NotificationCompat.Action,
                        )
                    }

            // Indices 1 to 5: each label with the intent of its service action (10 previous, 12
            // next, 11 toggle, 13 quit).
            1 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon
                            .createWithResource(
                                AppContext.application,
                                2131165327,
                            ),
                        "Prev",
                        m.previousIntent.value as PendingIntent,
                    ).build(),
            ).a()

            // Next pairs its label with nextIntent from the service.
            2 -> return n_2
                .b(
                    Notification
                        .Action
                        .Builder(
                            Icon
                                .createWithResource(
                                    AppContext.application,
                                    2131165308,
                                ),
                            "Next",
                            m.nextIntent.value as PendingIntent,
                        ).build(),
                ).a()

            3 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon.createWithResource(
                            AppContext.application,
                            2131165326,
                        ),
                        "Play",
                        m.toggleIntent.value as PendingIntent,
                    ).build(),
            ).a()

            // The "Pause" and "Play" actions both fire the toggle intent.
            4 -> return n_2
                .b(
                    Notification
                        .Action
                        .Builder(
                            Icon
                                .createWithResource(
                                    AppContext.application,
                                    2131165324,
                                ),
                            "Pause",
                            m.toggleIntent.value as PendingIntent,
                        ).build(),
                ).a()

            // Stop fires exitIntent and uses the same icon resource id as the Stop action in
            // AudioNotificationLambda.
            5 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon.createWithResource(
                            AppContext.application,
                            2131165277,
                        ),
                        "Stop",
                        m.exitIntent.value as PendingIntent,
                    ).build(),
            ).a()

            // Indices 6, 7 and 8 each call m.repeatIntent() on every build and pass its result on
            // directly, so these three differ only in label and icon.
            6 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon.createWithResource(
                            AppContext.application,
                            2131165330,
                        ),
                        "RepeatOne",
                        m.repeatIntent(),
                    ).build(),
            ).a()

            7 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon.createWithResource(
                            AppContext.application,
                            2131165328,
                        ),
                        "RepeatAll",
                        m.repeatIntent(),
                    ).build(),
            ).a()

            8 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon.createWithResource(
                            AppContext.application,
                            2131165329,
                        ),
                        "RepeatNone",
                        m.repeatIntent(),
                    ).build(),
            ).a()

            else -> return IconCompat.createWithResource(
                m.applicationContext,
                2131165268,
            )
        }
    }
}
