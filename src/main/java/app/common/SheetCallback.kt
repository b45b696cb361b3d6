/*
 * Approves every proposed change of a sheet's state whatever the value, so no sheet can veto a
 * transition.
 */
package app.common

/**
 * A sheet's confirm-state-change callback ([kind] names the sheet: 20 toast host, 21 emphasis
 * sheet, 22 connectivity sheet): every change of the sheet's state is allowed.
 */
class SheetCallback(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
