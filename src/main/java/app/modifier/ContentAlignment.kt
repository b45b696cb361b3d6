package app.modifier

import androidx.compose.ui.Alignment.Horizontal

/**
 * A horizontal alignment (Alignment.Horizontal) under the name FilterSetDispatchLambda's kind 3
 * hands IntroLayouts.IntroLayout; Java can't see a typealias, so this wraps one.
 */
class ContentAlignment(alignment: Horizontal) : Horizontal by alignment
