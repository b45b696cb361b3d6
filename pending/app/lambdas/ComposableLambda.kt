/*
 * Adapts three captured values into a two-argument composable callback. invoke casts its first
 * argument to S.p and derives one flags value from the captured flags. It then switches on mode to
 * one of eleven calls, each getting the values in a mode-specific order, plus the composer and
 * flags. Each branch casts the values to the types its target expects, so a mode that does not
 * match the captured values throws ClassCastException on invoke.
 */
package app.lambdas

import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

/**
 * Composable `(composer, changed)` lambda that forwards up to three captured
 * values to the call selected by [mode], using [flags] as changed flags.
 */
class ComposableLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    /** Captured changed flags from outer composable scope. */
    @JvmField val flags: Int,
    /** Selects the call made by [invoke]. */
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes mode 3 and stores the state first, so the parameter order here (modifier, state,
     * content) differs from the field order that branch 3 reads.
     */
    constructor(modifier: Modifier, state: L.N, content: a0.o_2, flags: Int) :
        this(state, modifier, content, flags, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as S.p
        // Computed once before the switch: bit 1 is set on the captured flags before S.d_2.d0 is
        // applied, and every branch except mode 7 passes this value.
        val newFlags = S.d_2.d0(flags or 1)
        // Modes 0 through 9 have their own branches; any other value, negative ones included,
        // falls to the else branch.
        when (mode) {
            0 -> {
                val content = arg3 as Function2<Any?, Any?, Any?>
                val modifier = arg2 as Modifier
                val fn = arg1 as A0.c0_2
                A0.Z_2.b(
                    fn,
                    modifier,
                    content,
                    composer,
                    newFlags,
                )
            }
            1 -> {
                val cb = arg3 as a0.o_2
                (arg1 as D.n0_2).d(
                    arg2,
                    cb,
                    composer,
                    newFlags,
                )
            }
            2 -> {
                D0.v0_2.a(
                    arg1 as C0.k0_2,
                    arg2 as D0.l0_2,
                    arg3 as a0.o_2,
                    composer,
                    newFlags,
                )
            }
            3 -> {
                // arg1 = state, arg2 = modifier, arg3 = content.
                val state = arg1 as L.N
                val cb = arg3 as a0.o_2
                H.b0_2.e(
                    arg2 as Modifier,
                    state,
                    cb,
                    composer,
                    newFlags,
                )
            }
            // The array in arg2 is copied before the call, so the callee never holds the captured
            // array itself.
            4 -> {
                (arg1 as H.M0_2).b(
                    (arg2 as Array<Any?>).copyOf(),
                    arg3 as (Any?) -> Unit,
                    composer,
                    newFlags,
                )
            }
            5 -> {
                h2.a_2.g(
                    arg1 as L.k_2,
                    arg2 as e0.d_2,
                    arg3 as a0.o_2,
                    composer,
                    newFlags,
                )
            }
            6 -> {
                m8.b_2.e(
                    arg1 as NavBackStackEntry,
                    arg2 as b0.g_2,
                    arg3 as a0.o_2,
                    composer,
                    newFlags,
                )
            }
            // Unlike the other modes, bit 1 is set after S.d_2.d0 rather than before: with flags =
            // 4 this passes S.d_2.d0(4) or 1 instead of S.d_2.d0(5).
            7 -> {
                (arg1 as a0.o_2).b(
                    arg2,
                    arg3,
                    composer, S.d_2.d0(flags) or 1,
                )
            }
            8 -> {
                (arg1 as b0.g_2).d(
                    arg2,
                    arg3 as a0.o_2,
                    composer,
                    newFlags,
                )
            }
            9 -> {
                f8.d_2.a(
                    arg1 as Function0<Any?>,
                    arg2 as b1.q_2,
                    arg3 as a0.o_2,
                    composer,
                    newFlags,
                )
            }
            else -> {
                w.r_2.a(
                    arg1 as w.d_2,
                    arg2 as Modifier,
                    arg3 as a0.o_2,
                    composer,
                    newFlags,
                )
            }
        }
    }
}
