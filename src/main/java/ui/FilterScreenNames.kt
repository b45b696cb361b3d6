/*
 * Exposes the empty Modifier and two modifier helpers as statics for Java: materialize defers to
 * ComposeUtils.materialize in the given composer, and pointerInput attaches a handler that
 * restarts when key changes.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** The empty Modifier (the Modifier companion) as the decompiled filter screens hold it. */
val EmptyModifier: Modifier = Modifier

/** materialize and pointerInput as the decompiled filter screens call them. */
object ModifierFactories {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier =
        app.vectorgraphics.ComposeUtils.materialize(composer, modifier)

    /** Modifier.pointerInput(key, block) */
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key, block)
}
