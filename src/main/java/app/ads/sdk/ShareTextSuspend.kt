/*
 * Returns a suspend block that opens the system share chooser for plain text. The chooser is
 * launched from the currently tracked activity and titled with the shared resource string.
 */
package app.ads.sdk

import android.content.Intent
import app.resources2.AppModules
import activity.ResultLauncher
import concurrency.Scope
import sharing.NotificationHelper
import support.resolveString
import tracker.ActivityTracker

fun shareText(text: String): suspend Scope.() -> Unit = {
    val helper = NotificationHelper(ActivityTracker.getInstance().currentActivity() as ResultLauncher)
    helper.intent.setType("text/plain")
    helper.title = AppModules.shareTitle.value.resolveString()
    val intent = helper.intent
    intent.putExtra(Intent.EXTRA_TEXT, text as CharSequence)
    intent.setAction(Intent.ACTION_SEND)
    intent.removeExtra(Intent.EXTRA_STREAM)
    intent.setClipData(null)
    intent.setFlags(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv())
    helper.context.startActivity(Intent.createChooser(intent, helper.title))
}
