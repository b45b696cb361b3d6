/*
 * Runs one of two composable content blocks, chosen by kind, after casting the three arguments to
 * a scope, a composer and an integer change mask.
 */
package app.audio.ui

import androidx.compose.ui.Modifier
import app.ui3.Toast2
import A.s0_2
import M2.b
import S.S_2

/**
 * Composable content blocks shared through one class; [kind] selects which block runs
 * and [captured] holds the value that block closes over. Kinds 0-3 and 6 on are in
 * ComposeLambdaParts (pending/): this class throws for them.
 */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty: S_2 = S.l_2.a
        val modifier = Modifier
        when (kind) {
            in 0..3 -> throw UnsupportedOperationException("ComposeLambda kind $kind is in ComposeLambdaParts")
            4 -> {
                val toastScope = p1 as Toast2
                val composer = p2 as S.p
                var changed = (p3 as Number).toInt()
                // If bits 1 and 2 of changed are both clear, 4 is added when composer.g returns
                // true for the scope and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(toastScope)) 2 else 4)
                }
                // The block is skipped through composer.O() only when bits 0x13 equal 18 (bit 4
                // set, bits 0 and 1 clear) and composer.A() is true.
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    val message = (captured as M2.h_2).b
                    // Shifting left 3 and masking with 0x70 moves bits 1-3 into bits 4-6; changed
                    // 4 becomes 32.
                    toastScope.a(message, composer, (changed shl 3) and 0x70)
                }
            }
            5 -> {
                val scope = p1 as s0_2
                val composer = p2 as S.p
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(scope)) 2 else 4)
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed and 0xe)
                }
            }
            else -> throw UnsupportedOperationException("ComposeLambda kind $kind is in ComposeLambdaParts")
        }
    }
}
