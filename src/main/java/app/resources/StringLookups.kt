package app.resources

typealias Painters = app.strings.StringResources
typealias StringResource = org.jetbrains.compose.resources.StringResource
typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource
