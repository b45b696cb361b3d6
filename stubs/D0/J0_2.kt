// Invented name for androidx.core.app.NotificationCompat.Style (stand-in in stubs/androidx/core/app):
// the decompiled style (media.MediaNotificationStyle) decorates the platform builder in R0.
package D0

import androidx.core.app.NotificationBuilderWithBuilderAccessor
import androidx.core.app.NotificationCompat

abstract class J0_2(mode: Int, marker: Byte) : NotificationCompat.Style() {
    abstract fun R0(builder: s2.i_2)

    override fun apply(builder: NotificationBuilderWithBuilderAccessor) = R0(s2.i_2(builder.builder))
}
