package interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource
