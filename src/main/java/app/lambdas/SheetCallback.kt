package app.lambdas

import android.app.Activity
import app.ads.sdk.AdSdkProvider
import app.state.ActionSheetState

/** The main screen's back press ([kind] 8): it closes the shown sheet, or else leaves the app. */
class SheetCallback(private val sheet: ActionSheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (sheet.isVisible) sheet.hide() else (AdSdkProvider.get().screen as Activity).finish()
    }
}
