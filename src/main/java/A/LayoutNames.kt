/*
 * Maps readable names onto foundation layout types and onto the layout package's policy types. It
 * exposes the Row and Column scope singletons held by ScopeInstances, and reads BoxWithConstraints
 * bounds as plain dp Floats. An unbounded constraint gives Float.POSITIVE_INFINITY, and b and c
 * both return the width.
 */
package A

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

// Foundation layout under the readable names the export dialog imports (the letter names are in Aliases.kt).
typealias Arrangement = androidx.compose.foundation.layout.Arrangement
/**
 * This is the same interface under another name, so scope lambdas typed with either name accept
 * the same receiver.
 */
typealias BoxWithConstraintsScopeImpl = BoxWithConstraintsScope
typealias ColumnPolicies = layout.ColumnPolicies
typealias RowPolicies = layout.RowLayout
typealias Spacers = layout.Spacers

/** The Row scope object (internal to foundation-layout). */
object RowScopeInstance {
    @JvmField val INSTANCE: RowScope = ScopeInstances.row
}

/** The Column scope object (internal to foundation-layout). */
object ColumnScopeInstance {
    @JvmField val INSTANCE: ColumnScope = ScopeInstances.column
}

/** The scope's maxHeight as its dp value. */
fun BoxWithConstraintsScope.maxHeightDp(): Float = maxHeight.value

/** The scope's maxWidth as its dp value (the compiled getter that the decompiled slot lambdas call). */
fun BoxWithConstraintsScope.b(): Float = maxWidth.value

/** The scope's maxWidth as its dp value, under the third getter name (the filter row and range editors call it). */
fun BoxWithConstraintsScope.c(): Float = maxWidth.value
