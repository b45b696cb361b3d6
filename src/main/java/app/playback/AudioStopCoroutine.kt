/*
 * Ends an export. It resets the state holder's text, progress and list, posts the last
 * notification, leaves the foreground and stops the service, then calls a() on the holder with the
 * controller value.
 */
package app.playback

import android.app.Service.STOP_FOREGROUND_DETACH
import android.content.pm.ServiceInfo
import e1.b_2
import e1.t_2
import re.solace.sol.service.AudioExportingService
import org.jetbrains.compose.resources.getString

internal suspend fun audioStopCoroutine(service: AudioExportingService, mode: Int) {
    AudioExportingService.getStateHolder(service).let {
        it.e =
            t_2.c(
                getString(
                    if (mode >= 100) {
                        app.resources.ComposeResources.errorRes.value
                    } else {
                        app.resources.ComposeResources.stopRes.value
                    },
                ),
            )
        it.l = 0
        it.m = 0
        it.d(2, false)
        it.b.clear()
        try{
            b_2.c(
                service,
                223,
                AudioExportingService.getStateHolder(service).b(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        }
        catch (e: Exception) {}
        // DETACH leaves the final notification showing after the service stops.
        service.stopForeground(STOP_FOREGROUND_DETACH)
        service.stopSelf()
        AudioExportingService.getStateHolder(service)
            .a(service.controllerLazy.value)
    }
}
