package app.compose.ui

import androidx.compose.ui.Alignment

/**
 * A horizontal alignment (Alignment.Horizontal) under the name the decompiled Java restart lambdas
 * (app.ui2.PainterBinder) type it with; Java can't see a typealias, so this wraps one.
 */
class HorizontalAlignmentType(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
