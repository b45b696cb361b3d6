package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) with the colour passed as its packed value, as the decompiled code builds it. */
fun U_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** SolidColor(color) as the decompiled Kotlin builds it from a theme Color. */
fun U_2(color: Color): SolidColor = SolidColor(color)
