package app.filters.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeDimensions

/** The width of one half (OFF or ON) of the editor's toggle. */
val ThemeDimensions.toggleSegment: Dp get() = 28.dp
