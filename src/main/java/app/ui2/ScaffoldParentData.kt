/*
 * Holds a mutable, nullable horizontal alignment as parent data; it defaults to null.
 */
package app.ui2

import ui.HorizontalAlignment

data class ScaffoldParentData(@JvmField var alignment: HorizontalAlignment? = null)
