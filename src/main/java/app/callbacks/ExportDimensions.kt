package app.callbacks

import androidx.compose.ui.unit.Dp
import app.theme.ThemeDimensions

/** The narrowest the export dialog's name field gets. */
val ThemeDimensions.minWidth: Dp get() = field

/** Half the widest the export dialog's name field gets. */
val ThemeDimensions.baseWidth: Dp get() = card
