package A0

import androidx.compose.ui.layout.MeasurePolicy

typealias F_2 = MeasurePolicy
