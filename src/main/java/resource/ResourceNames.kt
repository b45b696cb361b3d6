/*
 * The aliases are the library types themselves, so values pass between the names without
 * conversion.
 */
package resource

// Compose resources' classes under the package name UiLambda imports them from.
typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource
typealias StringResource = org.jetbrains.compose.resources.StringResource
