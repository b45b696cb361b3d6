// Invented name for androidx.core.app.NotificationCompat.Action.Builder (stand-in in stubs/androidx/core/app).
package e1

import android.app.Notification
import androidx.core.app.NotificationCompat

/**
 * Wraps fromAndroidAction's builder; a() builds the action.
 */
class n_2 private constructor(private val builder: NotificationCompat.Action.Builder) {
    fun a(): NotificationCompat.Action = builder.build()

    companion object {
        @JvmStatic
        fun b(action: Notification.Action): n_2 = n_2(NotificationCompat.Action.Builder.fromAndroidAction(action))
    }
}
