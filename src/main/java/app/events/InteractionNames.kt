/*
 * Gives this package a local name for Compose's MutableInteractionSource.
 */
package app.events

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
