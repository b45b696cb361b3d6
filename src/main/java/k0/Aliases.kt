package k0

/** Compose UI's geometry classes under the names the decompiled code uses. */
typealias c_2 = androidx.compose.ui.geometry.Offset
