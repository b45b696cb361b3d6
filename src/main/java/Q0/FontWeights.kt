/*
 * Makes FontWeight in this package the very same type as Compose's FontWeight, with no wrapper.
 */
package Q0

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
