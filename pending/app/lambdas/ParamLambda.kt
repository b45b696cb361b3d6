/*
 * Adapts a captured target and argument into a two-argument composable callback. invoke casts its
 * first argument to S.p and its second to a number, then switches on kind to one of fourteen
 * calls. Each call gets target and arg cast to the types it expects, plus the composer and flags.
 * Most branches pass the captured flags with bit 1 set and put through S.d_2.d0. Kind 1 alone
 * reads the incoming changed value, and kind 10 sets the bit after S.d_2.d0. A kind that does not
 * match the captured values throws ClassCastException on invoke.
 */
package app.lambdas

import androidx.compose.ui.Modifier
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Composable `(composer, changed)` lambda that forwards the captured [target]
 * and [arg] to the call selected by [kind], using [flags] as changed flags.
 */
class ParamLambda(
    /** Primary target (function reference, captured parameter, etc.). */
    @JvmField val target: Any?,
    /** Composer changed-flags param. */
    @JvmField val flags: Int,
    /** Selects the call made by [invoke]. */
    @JvmField val kind: Int,
    /** Secondary arg (e.g. content composable, second param). */
    @JvmField val arg: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes kind 1, so the flags given here reach D.Q_2.e unchanged on the non-skipping path.
     */
    constructor(flags: Int, target: D.Q_2, arg: Any?) : this(target, flags, 1, arg)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as S.p
        // Only kind 1 uses this value, but the cast runs for every kind, so the second argument
        // must always be a Number.
        val changed = (p2 as Number).toInt()
        val newFlags = S.d_2.d0(flags or 1)
        when (kind) {
            0 -> A0.Z_2.c(
                target as Modifier,
                arg as Function2<Any?, Any?, Any?>,
                composer,
                newFlags,
            )
            // Skips when nothing changed and the composer allows skipping.
            1 -> if ((changed and 3) == 2 && composer.A()) {
                // The test looks only at the two low bits. changed = 6 gives 6 and 3 = 2 and may
                // skip. changed = 7 gives 3 and always calls D.Q_2.e, which gets the captured
                // flags and 0 rather than newFlags.
                composer.O()
            } else {
                (target as D.Q_2).e(flags, arg, composer, 0)
            }
            2 -> AndroidCompositionLocals_androidKt.a(
                target as D0.A_2,
                arg as a0.o_2,
                composer,
                newFlags,
            )
            3 -> H.h_2.a(
                target as L0.f_2,
                arg as List<*>,
                composer,
                newFlags,
            )
            4 -> H.b0_2.c(
                target as L.N,
                arg as a0.o_2,
                composer,
                newFlags,
            )
            5 -> k9.n_2.P(
                target as c0.p,
                arg as Collection<*>,
                composer,
                newFlags,
            )
            6 -> m8.b_2.g(
                target as b0.g_2,
                arg as a0.o_2,
                composer,
                newFlags,
            )
            7 -> P.W_2.a(
                target as L0.J_2,
                arg as a0.o_2,
                composer,
                newFlags,
            )
            // The captured array is copied before the call, so the callee never holds the array
            // stored in target.
            8 -> S.d_2.b(
                (target as Array<ProvidedValue<*>>).copyOf(),
                arg as a0.o_2,
                composer,
                newFlags,
            )
            9 -> S.d_2.a(
                target as ProvidedValue<*>,
                arg as Function2<Any?, Any?, Any?>,
                composer,
                newFlags,
            )
            // Bit 1 is set after S.d_2.d0 here, not before: with flags = 4 this passes S.d_2.d0(4)
            // or 1, not S.d_2.d0(5).
            10 -> (target as a0.o_2).a(
                arg,
                composer,
                S.d_2.d0(flags) or 1,
            )
            11 -> (target as u.z0).a(
                arg,
                composer,
                newFlags,
            )
            12 -> v.w_2.a(
                target as Modifier,
                arg as Function1<Any?, Any?>,
                composer,
                newFlags,
            )
            else -> (target as w.l_2).a(
                arg as w.d_2,
                composer,
                newFlags,
            )
        }
    }
}
