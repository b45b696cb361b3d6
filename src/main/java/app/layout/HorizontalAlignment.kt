package app.layout

/** A horizontal alignment (Alignment.Horizontal) under the name the decompiled Kotlin (app.ui2.ModelFactory) uses. */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
