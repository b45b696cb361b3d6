/*
 * LayoutResult is TextLayoutResult under another name, and it is interchangeable with
 * MeasuredText.
 */
package text

typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
