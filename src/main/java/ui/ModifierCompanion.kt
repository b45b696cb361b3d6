/*
 * Exposes the empty Modifier as a static field and offers two identical entry points, materialize
 * and materializeModifier, both of which pass the composer and modifier to e0.a_2.d.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The Modifier companion (the empty Modifier) as the decompiled code reads it. */
object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** ComposedModifierKt.materializeModifier (e0.a_2.d): the modifier with its composed parts resolved in [composer]. */
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = e0.a_2.d(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = e0.a_2.d(composer, modifier)
}
