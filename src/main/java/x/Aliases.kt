package x

// Compose foundation's gesture Orientation under the name the decompiled Kotlin uses.
typealias f0_2 = androidx.compose.foundation.gestures.Orientation
