/*
 * Modifier helpers for list items: a rounded-corner clip, a pass-through to W5.G_2.C0 with a
 * fraction, a shimmering placeholder and a title marquee. placeholderEffect builds its animation
 * inside Modifier.composed, so the theme colours, the remembered brush and the infinite transition
 * live in the composition of the element the modifier is applied to. With visible false the
 * modifier comes back as given and nothing animates.
 */
package modifiers

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.basicMarquee
import app.theme.ThemeColors
import app.ui2.ShimmerBrush

/** Modifier helpers as the decompiled list items call them. */
object ModifierExtensions {
    /** [modifier] clipped to rounded corners of [radius] (the theme's shape sizes). */
    @JvmStatic
    fun clipShape(modifier: Modifier, radius: Dp): Modifier = modifier.clip(RoundedCornerShape(radius))

    /** A scrolling list's top and bottom [fraction] faded out (extensions.ModifierExtensions.fadedEdges, W5.G_2.C0). */
    @JvmStatic
    fun scaledPadding(modifier: Modifier, fraction: Float): Modifier = W5.G_2.C0(modifier, fraction)

    /**
     * While [visible], a loading placeholder in place of the content: the surface-variant fill with
     * a highlight (ShimmerBrush) sweeping over it every 1.7 s. The decompiled call passes its
     * composer and changed flags; the effect composes inside the modifier instead.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun placeholderEffect(modifier: Modifier, visible: Boolean, composer: Composer, changed: Int): Modifier =
        if (!visible) modifier else modifier.composed {
            val colors = ThemeColors.current()
            // One sweep takes 1700 ms at constant speed, then restarts from 0; the same spec
            // drives the progress value and goes to the brush.
            val spec = infiniteRepeatable<Float>(tween(1700, easing = LinearEasing), RepeatMode.Restart)
            // Keyed on onSurface, so the brush is rebuilt only when that colour changes; it gets
            // onSurface at 30% alpha.
            val shimmer = remember(colors.onSurface) { ShimmerBrush(colors.onSurface.copy(alpha = 0.3f), spec, 0.6f) }
            val progress by rememberInfiniteTransition().animateFloat(0f, 1f, spec)
            // drawContent() is never called, so while the placeholder shows, the real content is
            // not drawn, only the fill and the shimmer.
            drawWithContent {
                drawRect(colors.surfaceVariant)
                drawRect(shimmer.createShader(size, progress), alpha = shimmer.alphaForProgress(progress))
            }
        }
}

/** A title's effect: text too long for its row scrolls across it (a marquee) instead of ending cut off. */
fun Modifier.titleEffect(): Modifier = basicMarquee()
