/*
 * Collects every interaction from the source into an InteractionTracker in drag mode (0) with a
 * fresh list, so isPressed reflects whether any drag is open.
 */
package app.effects

import androidx.compose.foundation.interaction.Interaction
import S.Y_2
import java.util.ArrayList
import q7.A_2

internal class InteractionCollector(
    private val interactionSource: z.k_2,
    private val isPressed: Y_2<Any?>
) {
    suspend operator fun invoke(scope: A_2) {
        val interactions = ArrayList<Interaction>()
        interactionSource.interactions.collect(InteractionTracker(interactions, isPressed, 0))
    }
}
