typealias StringResource = org.jetbrains.compose.resources.StringResource
