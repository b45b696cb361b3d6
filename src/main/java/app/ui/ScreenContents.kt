/*
 * Two shared placeholder slots, exposed as Java fields, that accept composable arguments, ignore
 * them and return Unit.
 */
package app.ui

/**
 * Composable slots that AppScreens shows: the emphasis sheet's body and the action dialog's title.
 * The first commit holds no drawing for either, so both draw nothing.
 */
object ScreenContents {
    @JvmField
    val sheetBody: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }

    @JvmField
    val dialogTitle: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}
