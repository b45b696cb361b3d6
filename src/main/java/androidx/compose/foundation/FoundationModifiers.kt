/*
 * Static entry points for the background and clickable modifiers: the Color overload of background
 * calls Compose's Modifier.background itself, while the Long color overload and clickable pass
 * every argument on unchanged to a_2.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** background and clickable (a_2) as the decompiled filter screens call them. */
object FoundationModifiers {
    /**
     * The Long parameter type alone picks this overload over the Color one below at each call
     * site.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = a_2.a(modifier, color, shape)
    @JvmStatic fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, defaults: Int
    ): Modifier = a_2.d(modifier, interactionSource, indication, enabled, role, onClick, defaults)
}
