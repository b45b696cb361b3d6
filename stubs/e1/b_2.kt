// Invented name for androidx.core.app.ServiceCompat (stand-in in stubs/androidx/core/app).
package e1

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

/**
 * Forwards c to ServiceCompat.startForeground unchanged.
 */
object b_2 {
    @JvmStatic
    fun c(service: Service, id: Int, notification: Notification, foregroundServiceType: Int) =
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType)
}
