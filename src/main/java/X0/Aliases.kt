/*
 * Short aliases of LayoutDirection and Density; values pass between both names unchanged.
 */
package X0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
typealias b_2 = androidx.compose.ui.unit.Density
