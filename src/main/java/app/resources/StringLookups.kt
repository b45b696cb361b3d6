/*
 * Gives this package short names for resource types and a composable string lookup that forwards
 * to Compose's own.
 */
package app.resources

typealias Painters = app.strings.StringResources
typealias StringResource = org.jetbrains.compose.resources.StringResource
typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource

/** Compose's `stringResource` for the app's resources. */
@androidx.compose.runtime.Composable
fun stringResource(resource: org.jetbrains.compose.resources.StringResource): String =
    org.jetbrains.compose.resources.stringResource(resource)
