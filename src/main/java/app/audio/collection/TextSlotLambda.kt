/*
 * Puts one of three resource strings into a Toast2 slot. `kind` chooses the string, and the three
 * shared instances in the companion cover each choice.
 */
package app.audio.collection

import app.ui3.Toast2
import S.p
import app.media3.n_2
import s2.f_2

class TextSlotLambda(@JvmField val kind: Int) : Function3<Toast2, p, Int, Unit> {

    override fun invoke(toast: Toast2, composer: p, changed: Int) {
        var bits = changed
        // When neither the 2 nor the 4 bit is set, the toast's change state is worked out:
        // composer.g is used if bit 8 is clear and composer.i otherwise, adding 4 on a change and
        // 2 if unchanged.
        if ((bits and 6) == 0) {
            bits = bits or if (if ((bits and 8) == 0) composer.g(toast) else composer.i(toast)) 4 else 2
        }
        // The body is skipped only when the result is exactly bits 2 and 16 among 1, 2 and 16, and
        // composer.A() is true. For example, 18 can skip, but 22 always redraws.
        if ((bits and 19) == 18 && composer.A()) {
            composer.O()
            return
        }
        val text = when (kind) {
            0 -> f_2.O(n_2.w0(), composer, 0)
            1 -> f_2.O(n_2.y0(), composer, 0)
            else -> f_2.O(n_2.x0(), composer, 0)
        }
        // Bits 0–3 are moved to 3–6 for the toast call. For example, bits = 4 gives 32 and 112 =
        // 32.
        toast.a(text, composer, (bits shl 3) and 112)
    }

    companion object {
        @JvmField
        val FIRST = TextSlotLambda(0)

        @JvmField
        val SECOND = TextSlotLambda(1)

        @JvmField
        val THIRD = TextSlotLambda(2)
    }
}
