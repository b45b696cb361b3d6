package n8

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource

// Compose Multiplatform resources under the names the decompiled Kotlin uses.
typealias N = org.jetbrains.compose.resources.StringResource
typealias StringResource = org.jetbrains.compose.resources.StringResource
typealias d_2 = DrawableResource
typealias e_2 = FontResource
typealias p = PluralStringResource
