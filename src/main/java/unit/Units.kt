/*
 * Aliases only, so values of these types pass between the two names without any conversion.
 */
package unit

// Compose's unit types under the names their callers import (read from LocalDensity and
// LocalLayoutDirection, passed to Shape.createOutline).
typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
