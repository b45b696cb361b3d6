package n8


// Compose Multiplatform resources under the names the decompiled Kotlin uses.
typealias StringResource = org.jetbrains.compose.resources.StringResource
