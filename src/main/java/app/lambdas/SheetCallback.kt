/*
 * On back, a visible sheet is hidden; otherwise the activity held as the ad SDK provider's screen
 * is finished.
 */
package app.lambdas

import android.app.Activity
import app.ads.sdk.AdSdkProvider
import app.ui2.PendingSubmitter

/** The main screen's back press ([kind] 8): it closes the shown sheet, or else leaves the app. */
class SheetCallback(private val sheet: PendingSubmitter, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (sheet.isVisible) sheet.isVisible = false else (AdSdkProvider.get().screen as Activity).finish()
    }
}
