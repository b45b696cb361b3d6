/*
 * Keeps a list of open interactions of one kind and writes to isPressed whether any remain.
 * destinationClass picks the kind: 0 tracks drags, 1 focus, 2 hover and any other value presses. A
 * start event adds itself, and its end event removes whatever its a field holds. In drag mode, an
 * empty list first suspends for 800 ms before false is reported.
 */
package app.effects

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.DragInteraction
import S.Y_2
import java.util.ArrayList
import z.a

internal class InteractionTracker(
    private val interactions: ArrayList<Interaction>,
    private val isPressed: Y_2<Any?>,
    private val destinationClass: Int,
) : t7.h_2 {
    override suspend fun a(value: Any?) {
        when (destinationClass) {
            // Drag mode goes through handleInteraction, which may suspend.
            0 -> return handleInteraction(value as Interaction)

            1 -> {
                val hover = value as Interaction
                when (hover) {
                    is FocusInteraction.Focus -> interactions.add(hover)
                    is FocusInteraction.Unfocus -> interactions.remove(hover.a)
                }
                // Interactions of other types leave the list unchanged but still rewrite
                // isPressed.
                isPressed.value = interactions.isNotEmpty()
            }

            2 -> {
                val hover = value as Interaction
                when (hover) {
                    is HoverInteraction.Enter -> interactions.add(hover)
                    is HoverInteraction.Exit -> interactions.remove(hover.a)
                }
                isPressed.value = interactions.isNotEmpty()
            }

            else -> {
                val hover = value as Interaction
                when (hover) {
                    is PressInteraction.Press -> interactions.add(hover)
                    is PressInteraction.Release -> interactions.remove(hover.a)
                    is PressInteraction.Cancel -> interactions.remove(hover.a)
                }
                isPressed.value = interactions.isNotEmpty()
            }
        }
    }

    suspend fun handleInteraction(interaction: Interaction) {
        when (interaction) {
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.a)
            is DragInteraction.Cancel -> interactions.remove(interaction.a)
        }
        // Waits 800 ms before reporting that no interaction is active
        if (interactions.isEmpty()) {
            q7.C_2.k(800L)
        }
        // A non-empty list is reported at once, while any event that leaves the list empty, even
        // one of another type, is delayed. E.g. Start gives true, then Stop gives false 800 ms
        // later.
        isPressed.value = interactions.isNotEmpty()
    }
}
