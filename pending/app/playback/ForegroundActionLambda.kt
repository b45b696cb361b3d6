package app.playback

import android.app.Notification
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat
import app.core.AppContext
import app.media2.AppSettings
import e1.n_2
import e1.t_2
import re.solace.sol.service.ForegroundService

/**
 * Each instance produces one notification part chosen by index, so one class can back every lazy
 * icon and action of the service.
 */
class ForegroundActionLambda(
    val service: ForegroundService,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val m = service
        when (index) {
            0 ->
                return t_2(AppContext.application, "solace")
                    .apply {
                        // The media style takes the session token and shows actions 0, 1 and 2 in
                        // the compact view.
                        f(
                            media.MediaNotificationStyle(4, 0.toByte())
                                .apply {
                                    compactActionIndices = null
                                    sessionToken = m.mediaSession.sessionToken
                                    compactActionIndices = intArrayOf(0, 1, 2)
                                },
                        )
                        // The notification goes on channel "solace" with the "transport" category
                        // and opens contentIntent when tapped.
                        v = j1.b_2.f(m.stopAction.value, a)
                        q = 1
                        s = 1
                        o = "transport"
                        g = m.contentIntent
                        d(2, true)

                        // The order of these actions sets their positions, so the compact indices
                        // 0, 1 and 2 point at shuffle, play or pause, and like.
                        a(m.shuffleAction.value)
                        // The pause icon shows while isPlaying is 1, and the play icon shows
                        // otherwise.
                        a(if (AppSettings.instance().isPlaying.value == 1) m.pauseIcon.value else m.playIcon.value)
                        a(m.likeAction.value)
                        a(m.previousIcon.value)
                        a(
                            when (AppSettings.instance().repeatMode.value) {
                                -1 -> m.repeatAllIcon.value
                                // A repeat mode of -1 shows repeat-all, 1 shows repeat-one, and
                                // any other value shows repeat-off.
                                1 -> m.repeatOneIcon.value
                                else -> m.repeatOffIcon.value
                            },
                        )
                    }

            // In indices 1 to 5 the label and the intent do not always match by name, such as
            // "Prev" with playAction, so keep each pair as written.
            1 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon
                            .createWithResource(
                                AppContext.application,
                                2131165327,
                            ),
                        "Prev",
                        m.playAction.value,
                    ).build(),
            ).a()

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
                            m.pauseAction.value,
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
                        m.nextAction.value,
                    ).build(),
            ).a()

            // The "Pause" and "Play" actions both fire nextAction.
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
                            m.nextAction.value,
                        ).build(),
                ).a()

            5 -> return n_2.b(
                Notification.Action
                    .Builder(
                        Icon.createWithResource(
                            AppContext.application,
                            2131165277,
                        ),
                        "Stop",
                        m.previousAction.value,
                    ).build(),
            ).a()

            // All three repeat actions share repeatIntent, so only the icon and label tell them
            // apart.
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
