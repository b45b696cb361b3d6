/*
 * Implements a two-argument function whose behaviour is chosen by an integer kind: only kind 4 is
 * handled, and any other kind throws. For kind 4 it builds a clickable box. The padding becomes a
 * modifier, and a remembered interaction source and a cached click action made from the controller
 * and tooltip state are attached to it. The stored content is then invoked inside the box with the
 * state and the composer. The four captured values are fixed at construction and read on every
 * call.
 */
package app.ads.listeners

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.CompositionLocalMap
import A.l0_2
import A.p0_2
import P.W_2
import S.S_2
import S.Y_2
import S.g0_2
import actions.ActionLambda
import groups.GroupOutlines
import outline.ComposeOutlines
import player.PlayerController

/**
 * Composable content lambdas of the audio screen; [kind] selects which one runs.
 */
class AudioScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; the four-argument typed constructor always sets 4.
     */
    private val kind: Int
    /**
     * In kind 4, second holds the padding, first the controller, third the state and fourth the
     * content; invoke casts them to those types, so other values fail with ClassCastException.
     */
    private val second: Any?
    private val first: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(padding: l0_2, controller: PlayerController, state: TooltipState, content: a0.o_2) {
        kind = 4
        this.second = padding
        first = controller
        third = state
        this.fourth = content
    }

    /**
     * arg1 must be the composer and arg2 a Number of flags; kind 4 returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (this.kind) {
            4 -> {
                val composer = arg1 as S.p
                // With flags 6, 6 and 3 gives 2, so if composer.A() is also true only composer.O()
                // runs and nothing else is emitted.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.O()
                } else {
                    val paddingModifier = androidx.compose.foundation.layout.a_2.l(Modifier, this.second as l0_2)
                    val remembered = GroupOutlines.startAndRemember(-1703961397, 596594471, composer)
                    val empty: S_2 = S.l_2.a
                    // Only when the remembered value is the sentinel S.l_2.a is a new interaction
                    // source created, so later calls reuse the same instance.
                    val interactionSource = (if (remembered === empty) ComposeOutlines.newInteractionSource(composer) else remembered) as z.k_2
                    GroupOutlines.endTwiceAndStart(composer, false, false, 807317956)
                    val controller = first as PlayerController
                    val changedController = composer.i(controller)
                    val state = third as TooltipState
                    // Uses or rather than || so composer.i runs for both controller and state on
                    // every call.
                    val invalid = changedController or composer.i(state)
                    var onClickValue = composer.J()
                    // The click action is rebuilt when either input changed or nothing is cached
                    // yet; otherwise the stored ActionLambda is reused.
                    if (invalid || onClickValue === empty) {
                        onClickValue = ActionLambda(12, controller, state)
                        composer.e0(onClickValue)
                    }
                    val onClick = onClickValue as Function0<*>
                    composer.r(false)
                    val clickModifier = androidx.compose.foundation.a_2.d(paddingModifier, interactionSource, null, false, null, onClick, 28)
                    val boxPolicy = A.q_2.e(Alignment.TopStart, false)
                    val keyHash = composer.P
                    val localMap: CompositionLocalMap = composer.n()
                    val materialized = e0.a_2.d(composer, clickModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    // When composer.O is true, composer.m receives the constructor value;
                    // otherwise composer.h0 runs.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, boxPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    (this.fourth as a0.o_2).invoke(state, composer, 0)
                    composer.r(true)
                }
                return Unit
            }
            else -> throw UnsupportedOperationException("AudioScreenLambda kind $kind is in AudioScreenLambdaParts")
        }
    }

    /**
     * Accepts any kind, but invoke handles only 4.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
