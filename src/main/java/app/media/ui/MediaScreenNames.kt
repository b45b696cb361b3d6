package app.media.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose names that MediaScreenLambda calls in their compiled form.

/** Modifier.then. */
internal fun Modifier.K(other: Modifier): Modifier = then(other)

/** BoxScope's Modifier.align. */
internal fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** ColumnScope's Modifier.align(horizontal) (Compose's internal HorizontalAlignElement). */
internal fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = A.ScopeInstances.alignInColumn(alignment)
