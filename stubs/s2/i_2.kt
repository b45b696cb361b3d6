// Invented name for androidx.core.app.NotificationCompatBuilder (stand-in in stubs/androidx/core/app):
// `n` is the platform Notification.Builder that a style decorates.
package s2

import android.app.Notification
import androidx.core.app.NotificationBuilderWithBuilderAccessor

class i_2(@JvmField val n: Notification.Builder) : NotificationBuilderWithBuilderAccessor(n)
