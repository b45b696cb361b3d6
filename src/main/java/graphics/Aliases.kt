/*
 * Lets this package name Compose's Color without importing it.
 */
package graphics

typealias Color = androidx.compose.ui.graphics.Color
