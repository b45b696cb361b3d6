// Stand-in for androidx.core:core (AAR, not served): ServiceCompat.
package androidx.core.app

import android.app.Notification
import android.app.Service

object ServiceCompat {
    const val STOP_FOREGROUND_REMOVE = Service.STOP_FOREGROUND_REMOVE
    const val STOP_FOREGROUND_DETACH = Service.STOP_FOREGROUND_DETACH

    /**
     * Unlike ServiceCompat, passes the type below API 29 too.
     */
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, foregroundServiceType: Int) =
        service.startForeground(id, notification, foregroundServiceType)

    @JvmStatic
    fun stopForeground(service: Service, flags: Int) = service.stopForeground(flags)
}
