package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** The intro's highlighted item (an IntroItem) under the name its overlay drawer reads it by. */
typealias HighlightTarget = IntroItem

/** Where the item starts on the screen. */
val HighlightTarget.topLeft: Offset get() = sendInitialState.topLeft

/** The item's size. */
val HighlightTarget.size: Size get() = sendInitialState.size

/** The item's bounds on the screen. */
val HighlightTarget.bounds: Rect get() = sendInitialState

/** The intro text shown beside the item. */
val HighlightTarget.label: String get() = energyRatio
