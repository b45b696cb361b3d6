/*
 * Produces a clickable modifier whose element scales and fades while pressed. dispatch casts its
 * three arguments to a Modifier, a composer and a Number, remembers one interaction source, reads
 * a pressed Boolean from it and hands that Boolean to D0_2.d under the label
 * BouncingClickableTransition. From the resulting transition it builds a scale value between 1.0
 * and 0.94 and an alpha value between 1.0 and 0.7. It wraps both in a remembered
 * GraphicsLayerLambda applied to the base, then adds the clickable last with the same interaction
 * source. The constructor fixes variant 2 and stores the primary action, the enabled flag and the
 * secondary action.
 */
package app.ads.listeners

import androidx.compose.ui.Modifier
import D0.J0_2
import S.S_2
import S.g0_2
import composed.GroupOutlines
import outline.ComposerOutlines
import u.D0_2
import u.F0_2
import u.G0_2
import u.w0_2
import u.z0

// FilterSetLambda's variant 2 moved here unchanged: the bouncing clickable modifier, built by
// nothing, whose transition calls (u.z0, u.F0_2, D0_2.d/b, J0_2.W0, v0.h_2.b, GraphicsLayerLambda)
// are not joined to the animation library's classes yet. Not compiled.
class FilterSetLambdaParts {
    /**
     * Variant 2 keeps the primary click action in [target] and the secondary action in [extra];
     * [flag] is passed to the clickable as its enabled state.
     */
    constructor(action: Function0<*>, secondaryAction: Function0<*>, flag: Boolean) : this(2, action, flag, secondaryAction)

    /**
     * The when holds only an else branch, so every variant reaches this body. changedArg is
     * converted to Int, but the value is not used.
     */
    fun dispatch(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? = when (variant) {
            else -> {
                val base = receiver as Modifier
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
                // Written with the test negated, yet it gives the same mapping as initialScale:
                // true yields 0.94 and false yields 1.0.
                val targetScale = if (!targetPressed) 1.0f else 0.94f
                composer.r(false)
                transition.f()
                composer.U(-522164544)
                val scaleSpec = u.e_2.p(0.0f, null, 7)
                composer.r(false)
                // scale and alpha are built from the same transition with identical spec arguments
                // (0.0f, null, 7) and the flag 196608, so they differ only in their end values.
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
                // Example: on the first pass J returns the empty marker, so
                // GraphicsLayerLambda(16, scale, alpha) is created and stored with e0. Later
                // passes reuse it unless g returns true for scale or alpha.
                if (animationsChanged || rememberedLayer === empty) {
                    rememberedLayer = GraphicsLayerLambda(16, scale, alpha)
                    composer.e0(rememberedLayer)
                }
                val layerBlock = rememberedLayer as Function1<*, *>
                composer.r(false)
                // The layer is applied to base before the clickable is added, so the returned
                // modifier is the clickable wrapping the layered one.
                val layered = androidx.compose.ui.graphics.a_2.a(base, layerBlock)
                val action = target as Function0<*>
                // The same interaction source is given to the clickable, so its presses feed the
                // pressed state read above.
                val clickable = androidx.compose.foundation.a_2.f(layered, interactionSource, flag, action,
                    extra as Function0<*>, 184)
                composer.r(false)
                clickable
            }
    }
}
