package unit

/** Compose's DpSize under the name the auto-size text's box content imports. */
typealias DpSize = androidx.compose.ui.unit.DpSize
