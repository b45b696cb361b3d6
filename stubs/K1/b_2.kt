// Invented name for androidx.media's MediaStyle API 34 helper (androidx.media:media, AAR, not served):
// sets the remote playback info on the platform media style.
package K1

import android.app.Notification
import android.app.PendingIntent
import android.os.Build

object b_2 {
    @JvmStatic
    fun a(
        style: Notification.MediaStyle,
        deviceName: CharSequence?,
        iconResource: Int,
        chipIntent: PendingIntent?,
        showRemotePlaybackInfo: Boolean?,
    ): Notification.MediaStyle {
        if (Build.VERSION.SDK_INT >= 34 && deviceName != null) {
            style.setRemotePlaybackInfo(deviceName, iconResource, chipIntent)
        }
        return style
    }
}
