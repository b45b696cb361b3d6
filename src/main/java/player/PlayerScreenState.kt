/*
 * SheetController is a fun interface, so a lambda can serve as a sheet's close action.
 */
package player

/** The player screen's state as its size callback uses it: the controller of its bottom sheet. */
interface PlayerScreenState {
    val sheetController: SheetController
}

/** Closes a bottom sheet. */
fun interface SheetController {
    fun close()
}
