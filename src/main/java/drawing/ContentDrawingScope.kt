/*
 * Short name for Compose's ContentDrawScope, whose drawContent() draws the wrapped content.
 */
package drawing

typealias ContentDrawingScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
