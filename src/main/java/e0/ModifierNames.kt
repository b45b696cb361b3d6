/*
 * The members are marked JvmField and JvmStatic, so Java callers reach EmptyModifier.INSTANCE and
 * ComposedModifier.materialize directly, without going through an instance.
 */
package e0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Modifier and Alignment under the readable names the export dialog uses.
typealias Alignment = androidx.compose.ui.Alignment

/** The empty Modifier (Modifier.Companion). */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Composer.materialize(modifier) (a_2.d). */
object ComposedModifier {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = a_2.d(composer, modifier)
}
