package j0

// Compose focus types under the names the decompiled Kotlin uses.
typealias n_2 = androidx.compose.ui.focus.FocusRequester
