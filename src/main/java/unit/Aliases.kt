/*
 * Gives Compose's TextUnit a name in this package.
 */
package unit

typealias TextUnit = androidx.compose.ui.unit.TextUnit
