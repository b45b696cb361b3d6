package v

// Compose foundation's scroll state under the name the decompiled Kotlin uses.
typealias Q0_2 = androidx.compose.foundation.ScrollState
