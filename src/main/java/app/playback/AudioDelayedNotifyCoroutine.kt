/*
 * Reports export progress for AudioExportingService. An ending status waits 3000 ms in a
 * DelayedBlock handed to C_2.j and then runs audioStopCoroutine. Any other status sets the state
 * holder's formatted text and progress fields, then passes the holder's b() result to b_2.c with
 * id 223 and the data-sync service type, dropping any exception.
 */
package app.playback

import android.content.pm.ServiceInfo
import app.coroutines.DelayedBlock
import e1.b_2
import e1.t_2
import q7.C_2
import org.jetbrains.compose.resources.getString
import re.solace.sol.service.AudioExportingService

internal suspend fun audioDelayedNotify(
    service: AudioExportingService,
    status: Int,
) {
    // -1 and 100..102 end the export; any other value is shown as progress out of 100
    if (status == -1 || status in 100..102) {
        // The status is passed on, and audioStopCoroutine checks status >= 100, so -1 later shows
        // the stop text and 100 to 102 show the error text.
        C_2.j(
            DelayedBlock(3000L, { audioStopCoroutine(service, status) }, null),
        )
    } else {
        AudioExportingService.getStateHolder(service).let {
            it.e =
                t_2.c(
                    getString(
                        app.resources.ComposeResources.formatRes.value,
                        status,
                    ),
                )
        }
        AudioExportingService.getStateHolder(service).let {
            it.l = 100
            it.m = status
            it.d(2, true)
        }
        try {
            b_2.c(
                service,
                223,
                AudioExportingService.getStateHolder(service)
                    .b(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        }
        catch (e: Exception) {}
    }
}
