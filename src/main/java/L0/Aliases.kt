package L0

/** Compose text's style under the name the decompiled Kotlin uses. */
typealias J_2 = androidx.compose.ui.text.TextStyle
