package app.ads.listeners

import A.A_2
import A.p0_2
import A.r0_2
import D0.J0_2
import S.S_2
import S.g0_2
import S.j0_2
import app.ads.theme.SpacingsHolder
import app.filter.ui.FilterSetControls
import composed.GroupOutlines
import info.FilterSetInfo
import outline.ComposerOutlines
import picker.AudioPicker
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.model.Media
import u.D0_2
import u.F0_2
import u.G0_2
import u.w0_2
import u.z0
import viewmodel.AudioViewModel

// Composable content selected by [variant]: 0 and 1 fill an InfoBox, 2 builds a bouncing clickable modifier.
class FilterSetLambda private constructor(
    val variant: Int,
    val target: Any,
    val flag: Boolean,
    val extra: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 1 takes the view model as [extra] and the filter set as [target], and shows the
     * audio picker row.
     */
    constructor(viewModel: AudioViewModel, filterSet: FilterSet, flag: Boolean) : this(1, filterSet, flag, viewModel)

    /**
     * Variant 2 keeps the primary click action in [target] and the secondary action in [extra];
     * [flag] is passed to the clickable as its enabled state.
     */
    constructor(action: Function0<*>, secondaryAction: Function0<*>, flag: Boolean) : this(2, action, flag, secondaryAction)

    /**
     * Variant 0 takes the audio as [extra] and shows the filter set controls and the info for it.
     */
    constructor(filterSet: FilterSet, flag: Boolean, audio: Media.Audio) : this(0, filterSet, flag, audio)

    override operator fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val flag = this.flag
        val modifier = e0.n_2.l
        val empty: S_2 = S.l_2.a
        val extra = this.extra
        val target = this.target
        when (variant) {
            0 -> {
                receiver as A.u_2
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                // Bits 0x11 equal to 16 mean no parameter changed, so when the composer allows
                // skipping, the group is skipped and the earlier output stays.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // Fills the full width and passes 1 to the wrapping call.
                    val columnModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1)
                    val columnPolicy: r0_2 = p0_2.b(A.j.a, e0.b_2.u, composer, 0)
                    val keyHash = composer.P
                    val localMap: j0_2 = composer.n()
                    val materialized = e0.a_2.d(composer, columnModifier)
                    val constructor = C0.j.b
                    // The node must be created on first composition (O is true) and reused after
                    // that; the setters below must run after this step and before the children.
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, columnPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    // The composite key hash is written only when inserting or when it differs
                    // from the stored one, which avoids a write on each recomposition.
                    if (composer.O || composer.J() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    val filterSet = target as FilterSet
                    // The same [flag] is passed to both the controls and the info, so the two
                    // always show the same mode.
                    FilterSetControls.show(6, composer, filterSet, flag)
                    FilterSetInfo.show(extra as Media.Audio, filterSet, flag, composer, 6)
                    // Closes the node opened by Y(); this is paired with the start above.
                    composer.r(true)
                }
                return Unit
            }
            1 -> {
                receiver as A.u_2
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val alignment: e0.g_2 = e0.b_2.z
                    val rowPolicy: A_2 = A.y_2.a(A.j.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap: j0_2 = composer.n()
                    val materialized = e0.a_2.d(composer, rowModifier)
                    val constructor = C0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, rowPolicy, C0.j.f)
                    S.d_2.Z(composer, localMap, C0.j.e)
                    val setKeyHash = C0.j.g
                    if (composer.O || composer.J() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    // Opens the group for the remembered selection callback; r(false) below closes
                    // it.
                    composer.U(1511881631)
                    val filterSet = target as FilterSet
                    // The callback is rebuilt only when the filter set or [flag] changes, so the
                    // picker keeps getting the same instance across recompositions.
                    val inputsChanged = composer.g(filterSet) or composer.h(flag)
                    var remembered = composer.J()
                    // The empty sentinel marks a slot that has never been written, so the first
                    // composition always stores a callback.
                    if (inputsChanged || remembered === empty) {
                        remembered = FilterActionLambda(0, filterSet, flag)
                        composer.e0(remembered)
                    }
                    val onAudioSelected = remembered as Function1<*, *>
                    composer.r(false)
                    AudioPicker.show(extra as AudioViewModel, filterSet, onAudioSelected, composer, 0)
                    A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, SpacingsHolder.current().gap))
                    androidx.work.y_2.b(false, flag, filterSet, composer, 6)
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val base = receiver as e0.q_2
                val composer = composerArg as S.p
                (changedArg as Number).toInt()
                // Starts the group for the remembered interaction source; a new source is created
                // only while the slot still holds the empty sentinel.
                val rememberedSource = GroupOutlines.startRemembered(616078708, -1311670978, composer)
                val interactionSource = (if (rememberedSource === empty)
                    ComposerOutlines.rememberInteractionSource(composer) else rememberedSource) as z.k_2
                composer.r(false)
                val pressed = v0.h_2.b(interactionSource, composer).value as Boolean
                // The press state drives one shared transition, so the scale and alpha below
                // animate together.
                val transition: z0 = D0_2.d(pressed, "BouncingClickableTransition", composer, 48)
                val floatConverter: F0_2 = G0_2.a
                val currentState: J0_2 = transition.a
                val currentPressed = currentState.W0() as Boolean
                composer.U(-774923063)
                // Pressed scales to 0.94 and released to 1.0; the same mapping is applied to both
                // the current and the target state.
                val initialScale = if (currentPressed) 0.94f else 1.0f
                composer.r(false)
                val targetState: g0_2<Any?> = transition.d
                val targetPressed = targetState.value as Boolean
                composer.U(-774923063)
                val targetScale = if (!targetPressed) 1.0f else 0.94f
                composer.r(false)
                transition.f()
                composer.U(-522164544)
                val scaleSpec = u.e_2.p(0.0f, null, 7)
                composer.r(false)
                val scale: w0_2 = D0_2.b(transition, initialScale, targetScale, scaleSpec, composer, 196608)
                val currentPressedAgain = currentState.W0() as Boolean
                composer.U(-858299337)
                // Pressed fades to 0.7 alpha, released stays at 1.0.
                val initialAlpha = if (currentPressedAgain) 0.7f else 1.0f
                composer.r(false)
                val targetPressedAgain = targetState.value as Boolean
                composer.U(-858299337)
                val targetAlpha = if (!targetPressedAgain) 1.0f else 0.7f
                composer.r(false)
                transition.f()
                composer.U(-522164544)
                val alphaSpec = u.e_2.p(0.0f, null, 7)
                composer.r(false)
                val alpha: w0_2 = D0_2.b(transition, initialAlpha, targetAlpha, alphaSpec, composer, 196608)
                composer.U(-1311651617)
                // The layer block is rebuilt only when either animation state object changes; the
                // block itself reads the values each frame.
                val animationsChanged = composer.g(scale) or composer.g(alpha)
                var rememberedLayer = composer.J()
                if (animationsChanged || rememberedLayer === empty) {
                    rememberedLayer = GraphicsLayerLambda(16, scale, alpha)
                    composer.e0(rememberedLayer)
                }
                val layerBlock = rememberedLayer as Function1<*, *>
                composer.r(false)
                val layered = androidx.compose.ui.graphics.a_2.a(base, layerBlock)
                val action = target as Function0<*>
                // The same interaction source is given to the clickable, so its presses feed the
                // pressed state read above.
                val clickable = androidx.compose.foundation.a_2.f(layered, interactionSource, flag, action,
                    extra as Function0<*>, 184)
                composer.r(false)
                return clickable
            }
        }
    }
}
