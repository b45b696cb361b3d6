package P

// The app's theme colour set (its letter fields) under the name the decompiled Kotlin uses.
typealias n_2 = app.theme.ThemeColors
