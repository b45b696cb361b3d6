package P

// The app's theme colour set (its letter fields) under the name the decompiled Kotlin uses.
typealias n_2 = app.theme.ThemeColors

// Material 3's tooltip state under the name the decompiled Kotlin uses.
typealias f0_2 = androidx.compose.material3.TooltipState
