// Stand-in for androidx.core.app.ShareCompat.IntentBuilder (androidx.core, not served outside Google's own repository), under the invented name its caller uses: builds an ACTION_SEND intent from an activity.
package sharing

import android.app.Activity
import android.content.Intent

class NotificationHelper(val context: Activity) {
    val intent: Intent = Intent(Intent.ACTION_SEND).apply {
        putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
        putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
        putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", context.componentName)
        putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", context.componentName)
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    }

    /**
     * Only stored; ShareCompat.IntentBuilder puts its chooser title on the chooser intent it
     * creates.
     */
    var title: CharSequence? = null
}
