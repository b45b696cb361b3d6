/*
 * Two thin layout helpers: a box sized to its children, and a modifier taking a share of the
 * width, such as 0.5f for half.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A plain box around [content]. */
@Composable
fun ContentContainer(content: @Composable BoxScope.() -> Unit) {
    // With no modifier or alignment, the box wraps its children and stacks them at the top start.
    Box(content = content)
}

/** Takes [fraction] of the available width. */
fun Modifier.withFraction(fraction: Float): Modifier = fillMaxWidth(fraction)
