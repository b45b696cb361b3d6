package app.filter.ui

import androidx.compose.ui.unit.Dp
import app.theme.ThemeDimensions
import app.theme.ThemeSpacing

/** A horizontal slider's thickness: the width a vertical slider takes. */
val ThemeDimensions.sliderHeight: Dp get() = sliderWidth

/** The padding inside a section of the filter controls. */
val ThemeSpacing.content: Dp get() = contentPadding

/** The gap between two sections of the filter controls. */
val ThemeSpacing.section: Dp get() = sectionGap

/** The gap between the items of a dialog's content. */
val ThemeSpacing.itemSpacing: Dp get() = itemGap

/** The width of an effect's slider. */
val ThemeDimensions.controlWidth: Dp get() = sliderWidth

/** Half the height of an effect's slider. */
val ThemeDimensions.controlHeight: Dp get() = buttonHeight
