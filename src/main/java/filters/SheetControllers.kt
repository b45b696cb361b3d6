package filters

import app.sheet.SheetComponents
import app.ui2.PendingSubmitter

/** A sheet state remembered in the composition (SheetComponents.rememberSheetState, f8.d_2.U). */
fun rememberSheetController(changed: Int, defaults: Int, composer: S.p): PendingSubmitter =
    SheetComponents.rememberSheetState(changed, defaults, composer)
