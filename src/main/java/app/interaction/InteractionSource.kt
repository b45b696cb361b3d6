/*
 * Gives Compose's MutableInteractionSource a local name within the app's interaction package.
 */
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
