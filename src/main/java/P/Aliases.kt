package P

// Material 3's tooltip state under the name the decompiled Kotlin uses.
typealias f0_2 = androidx.compose.material3.TooltipState
