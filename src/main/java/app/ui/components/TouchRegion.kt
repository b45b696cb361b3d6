package app.ui.components

import androidx.compose.ui.geometry.Rect

/** An area of the screen, in pixels, and what a press inside it does. */
class TouchRegion(val bounds: Rect, val onPress: () -> Unit)
