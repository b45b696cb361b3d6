package n8

import org.jetbrains.compose.resources.DrawableResource

// Compose Multiplatform resources under the names the decompiled Kotlin uses.
typealias N = org.jetbrains.compose.resources.StringResource
typealias StringResource = org.jetbrains.compose.resources.StringResource
typealias d_2 = DrawableResource
