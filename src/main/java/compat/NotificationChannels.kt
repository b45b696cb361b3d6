package compat

import android.app.NotificationChannel
import android.app.NotificationManager

/** The app's one notification channel, "solace", which the playback and export notifications use. */
object NotificationChannels {
    const val ID = "solace"

    /** The channel under [name]; playback and progress notifications need no interruption. */
    fun create(name: String): NotificationChannel =
        NotificationChannel(ID, name, NotificationManager.IMPORTANCE_LOW)

    /** Playback and progress updates are silent: no sound, no vibration, no badge. */
    fun configure(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
        channel.setShowBadge(false)
    }
}
