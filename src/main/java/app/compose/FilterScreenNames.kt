/*
 * Supplies the filter cards' two icons as plain functions that take the composer, and overloads
 * the size and spacing helpers to accept a Dp by forwarding its float value.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.painterResource

/** The filter cards' fixed icon contents: the drag handle's lines and the card's options button. */
@Suppress("UNCHECKED_CAST")
object FilterScreensSingletons {
    /**
     * Each icon fills whatever size its caller gives it.
     */
    val handleIcon: (Composer, Int) -> Unit = icon { Icon(painterResource(SharedRes.drawable("menu")), null, Modifier.fillMaxSize()) }
    val actionIcon: (Composer, Int) -> Unit = icon { Icon(painterResource(SharedRes.drawable("more_v")), null, Modifier.fillMaxSize()) }

    /**
     * This relies on a composable () -> Unit being a two-argument function at runtime, taking the
     * composer and the changed flags. A plain non-composable lambda would fail the cast.
     */
    private fun icon(content: @Composable () -> Unit): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit
}

// The size and spacing helpers with a theme size (Dp) where the decompiled filter screens pass one.
fun androidx.compose.foundation.layout.SizeModifiers.width(modifier: Modifier, width: Dp): Modifier = width(modifier, width.value)
fun androidx.compose.foundation.layout.SizeModifiers.height(modifier: Modifier, height: Dp): Modifier = height(modifier, height.value)
fun androidx.compose.foundation.layout.SizeModifiers.size(modifier: Modifier, size: Dp): Modifier = size(modifier, size.value)
fun androidx.compose.foundation.layout.SizeModifiers.sizeModifier(size: Dp): Modifier = sizeModifier(size.value)
/**
 * Only the Dp's float is forwarded, so the receiver's spacedBy sees the number without its unit.
 */
fun layout.Arrangements.spacedBy(space: Dp): Arrangement.HorizontalOrVertical = spacedBy(space.value)
