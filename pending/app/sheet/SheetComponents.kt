package app.sheet

import app.ui2.PendingSubmitter

object SheetComponents {
    /** A sheet state kept for as long as the calling composable stays in composition. */
    @JvmStatic
    fun rememberSheetState(changed: Int, defaults: Int, composer: S.p): PendingSubmitter {
        var state = composer.J()
        if (state === S.l_2.a) {
            state = PendingSubmitter()
            composer.e0(state)
        }
        return state as PendingSubmitter
    }
}
