/*
 * Both names point at Compose types; MeasuredText is only TextLayoutResult under another name.
 */
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias MeasuredText = androidx.compose.ui.text.TextLayoutResult
