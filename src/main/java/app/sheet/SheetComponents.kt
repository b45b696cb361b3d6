/*
 * Offers sheet helpers to code that passes the composer and change masks itself. modalSheet hands
 * only state, onDismiss and content on to ModalSheet.
 */
package app.sheet

import app.ui2.PendingSubmitter
import app.ui.util.runComposable

object SheetComponents {
    /** A sheet state kept for as long as the calling composable stays in composition. */
    @JvmStatic
    fun rememberSheetState(changed: Int, defaults: Int, composer: S.p): PendingSubmitter {
        var state = composer.J()
        // A new PendingSubmitter is made and passed to composer.e0 only when J() returns S.l_2.a.
        // Any other value read back is returned as the state.
        if (state === S.l_2.a) {
            state = PendingSubmitter()
            composer.e0(state)
        }
        // The cast throws ClassCastException if the value read back is of another type.
        return state as PendingSubmitter
    }

    /** A modal sheet over the screen while [state] is shown; [onDismiss] is asked when the scrim is tapped. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun modalSheet(
        state: PendingSubmitter, skipPartiallyExpanded: Boolean, scrimAlpha: Float, modifier: Any?, shape: Any?,
        color: Any?, onStateChange: Function1<*, *>, onDismiss: Function0<*>, dragHandle: Any?, insets: Any?,
        properties: Any?, content: Function3<*, *, *, *>, composer: S.p, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.runComposable { ModalSheet(state, onDismiss, content) }
    }
}
