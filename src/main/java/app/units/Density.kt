package app.units

/** Compose's Density under the name the decompiled Kotlin (app.ui2.ModelFactory) uses. */
typealias Density = androidx.compose.ui.unit.Density
