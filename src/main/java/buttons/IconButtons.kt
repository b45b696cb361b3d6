/*
 * Adapts Material 3 IconButton to callers that pass defaults as bit masks and colours as packed
 * Longs. iconButton wraps a plain IconButton around the caller's content. smallButton and
 * accentButton both lead into the private button, which differs only by the accent flag. Each body
 * is composed through runComposable on the given composer.
 */
package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import app.ui.util.runComposable

/** IconButton(onClick, modifier, enabled, interactionSource, content); bit 2 of defaults leaves it enabled. */
object IconButtons {
    /**
     * A set bit 2 (value 4) in defaults forces enabled to true, whatever the argument says. A null
     * modifier becomes the empty Modifier. content must be a composable lambda with no arguments,
     * or the cast throws.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            IconButton(
                onClick = { onClick.invoke() }, modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled, interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
    }

    /**
     * A small icon button of [size]: [icon] tinted [tint] (its packed value; 0 for the content
     * colour); bit 4 of defaults leaves it enabled.
     */
    @JvmStatic
    fun smallButton(
        modifier: Modifier?, size: Dp, contentDescription: String?, onClick: Function0<*>, enabled: Boolean,
        interactionSource: MutableInteractionSource?, tint: Long, icon: DrawableResource, composer: Composer, changed: Int, defaults: Int,
    ) = button(modifier ?: Modifier, size, contentDescription, onClick, if (defaults and 16 != 0) true else enabled, interactionSource, tint, icon, false, composer)

    /** [smallButton] on the accent colour. */
    @JvmStatic
    fun accentButton(
        modifier: Modifier?, size: Dp, contentDescription: String?, onClick: Function0<*>, enabled: Boolean,
        interactionSource: MutableInteractionSource?, tint: Long, icon: DrawableResource, composer: Composer, changed: Int, defaults: Int,
    ) = button(modifier ?: Modifier, size, contentDescription, onClick, if (defaults and 16 != 0) true else enabled, interactionSource, tint, icon, true, composer)

    /**
     * The shared body of smallButton and accentButton, which arrive with enabled already forced to
     * true when defaults bit 4 (value 16) is set.
     */
    private fun button(
        modifier: Modifier, size: Dp, contentDescription: String?, onClick: Function0<*>, enabled: Boolean,
        interactionSource: MutableInteractionSource?, tint: Long, icon: DrawableResource, accent: Boolean, composer: Composer,
    ) {
        composer.runComposable {
            val scheme = app.theme.Palette.colorScheme
            // The button area is twice the icon size, so a 12 dp icon sits in a 24 dp button. The
            // background comes after size in the chain, so the accent's primary circle fills that
            // whole area.
            IconButton(
                onClick = { onClick.invoke() }, enabled = enabled, interactionSource = interactionSource,
                modifier = modifier.size(size * 2).let { if (accent) it.background(scheme.primary, CircleShape) else it },
            ) {
                // A tint of 0 always means the default: onPrimary on an accent circle, otherwise
                // the current content colour. Any other value is read as packed Color bits.
                val color = if (tint != 0L) Color(tint.toULong()) else if (accent) scheme.onPrimary else LocalContentColor.current
                Icon(painterResource(icon), contentDescription, Modifier.size(size), tint = color)
            }
        }
    }
}
