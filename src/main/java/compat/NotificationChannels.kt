/*
 * Builds the app's one notification channel. create gives it the fixed id and the given name at
 * low importance, and configure, run on it afterwards, turns its sound and vibration off.
 */
package compat

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's notification channel: id "solace", which the playback and export notifications post
 * on (app/playback/ForegroundActionLambda.kt, AudioNotificationLambda.kt); BaseApplication names it.
 */
object NotificationChannels {
    const val ID = "solace"

    @JvmStatic
    fun create(name: String): NotificationChannel =
        NotificationChannel(ID, name, NotificationManager.IMPORTANCE_LOW)

    /** Transport and progress notifications update often: no sound, no vibration. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        // Passing null for both the sound and its attributes leaves the channel silent.
        channel.setSound(null, null)
        channel.enableVibration(false)
    }
}
