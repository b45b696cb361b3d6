package A0

import androidx.compose.ui.layout.MeasurePolicy

typealias F_2 = MeasurePolicy

/** LayoutCoordinates under the name the decompiled code uses. */
typealias p = androidx.compose.ui.layout.LayoutCoordinates
