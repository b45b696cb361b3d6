package interaction

/** The interaction source that UiLambda's clickable row remembers. */
typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
