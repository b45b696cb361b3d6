package X0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
typealias e_2 = androidx.compose.ui.unit.Dp
typealias b_2 = androidx.compose.ui.unit.Density
