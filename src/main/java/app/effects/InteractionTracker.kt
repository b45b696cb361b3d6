package app.effects

import S.Y_2
import java.util.ArrayList
import z.a

internal class InteractionTracker(
    private val interactions: ArrayList<z.j>,
    private val isPressed: Y_2<Any?>,
    private val destinationClass: Int,
) : t7.h_2 {
    override suspend fun a(value: Any?) {
        when (destinationClass) {
            // Case 0 delays before reporting release, unlike the other cases.
            0 -> return handleInteraction(value as z.j)

            1 -> {
                val hover = value as z.j
                when (hover) {
                    is z.d_2 -> interactions.add(hover)
                    is z.e_2 -> interactions.remove(hover.a)
                }
                // Reports true while any start interaction is still unmatched.
                isPressed.value = interactions.isNotEmpty()
            }

            2 -> {
                val hover = value as z.j
                when (hover) {
                    is z.g_2 -> interactions.add(hover)
                    is z.h_2 -> interactions.remove(hover.a)
                }
                isPressed.value = interactions.isNotEmpty()
            }

            else -> {
                val hover = value as z.j
                when (hover) {
                    is z.m_2 -> interactions.add(hover)
                    is z.n_2 -> interactions.remove(hover.a)
                    is z.l_2 -> interactions.remove(hover.a)
                }
                isPressed.value = interactions.isNotEmpty()
            }
        }
    }

    suspend fun handleInteraction(interaction: z.j) {
        when (interaction) {
            is z.b_2 -> interactions.add(interaction)
            is z.c_2 -> interactions.remove(interaction.a)
            is z.a_2 -> interactions.remove(interaction.a)
        }
        // Waits 800 ms before reporting that no interaction is active
        if (interactions.isEmpty()) {
            q7.C_2.k(800L)
        }
        isPressed.value = interactions.isNotEmpty()
    }
}
