// Invented name for androidx.core.app.NotificationCompat.Builder (stand-in in stubs/androidx/core/app),
// with the letter names its decompiled callers use for the builder's fields and methods.
package e1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import androidx.core.app.NotificationCompat

/**
 * Letter-named views of NotificationCompat.Builder's fields and methods; a(action) casts its
 * argument, so a non-Action throws ClassCastException.
 */
open class t_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    val a: Context get() = mContext
    val b: ArrayList<NotificationCompat.Action?> get() = mActions
    var e: CharSequence? by ::mContentTitle
    var g: PendingIntent? by ::mContentIntent
    var l: Int by ::mProgressMax
    var m: Int by ::mProgress
    var o: String? by ::mCategory
    var q: Int by ::mPriority
    var s: Int by ::mVisibility
    var v: Icon? by ::mSmallIcon

    fun a(action: Any?) = addAction(action as NotificationCompat.Action?)
    fun b(): Notification = build()
    fun d(mask: Int, value: Boolean) = setFlag(mask, value)
    fun f(style: NotificationCompat.Style?) = setStyle(style)

    companion object {
        @JvmStatic
        fun c(cs: CharSequence?): CharSequence? = limitCharSequenceLength(cs)
    }
}
