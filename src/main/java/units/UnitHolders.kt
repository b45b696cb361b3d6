package units

/** The composition's Density as the auto-size text's fit predicate holds it: a thin holder. */
data class Density(@JvmField val value: androidx.compose.ui.unit.Density)

/** The composition's LayoutDirection as the auto-size text's fit predicate holds it: a thin holder. */
data class LayoutDirection(@JvmField val value: androidx.compose.ui.unit.LayoutDirection)
