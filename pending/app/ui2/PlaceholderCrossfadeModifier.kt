/*
 * Builds a modifier that cross-fades a node's content and a drawn placeholder, driving both alphas
 * from one transition that follows showPlaceholder. Holders for size, layout direction and
 * outline, a float state for highlight progress, the transition state and a paint are read from
 * the composer slots on first composition and reused afterwards. The draw lambda built here reads
 * the two alpha animations and the progress state when it draws, and writes size, direction and
 * outline back into their holders for the next draw to reuse.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.animation.core.MutableTransitionState
import S.d_2

/**
 * Modifier factory that cross-fades between a placeholder and the real
 * content.
 *
 * When [showPlaceholder] is `true` the placeholder fades in and the content
 * fades out; when `false` the reverse. While a highlight with an animation
 * spec is present, its progress is animated.
 *
 * @param placeholderContent Transition spec for the placeholder fade.
 * @param contentSlot Transition spec for the content fade.
 * @param placeholderPainter Optional highlight drawn with the placeholder.
 * @param showPlaceholder Whether the placeholder is visible.
 * @param placeholderColor Placeholder color.
 * @param shader Placeholder shape.
 */
class PlaceholderCrossfadeModifier(
    @JvmField val placeholderContent: Function3<Any?, S.p, Int, Any?>,
    @JvmField val contentSlot: Function3<Any?, S.p, Int, Any?>,
    @JvmField val placeholderPainter: PlaceholderHighlight?,
    @JvmField val showPlaceholder: Boolean,
    @JvmField val placeholderColor: Long,
    @JvmField val shader: l0.S_2,
) : Function3<Modifier, S.p, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: S.p,
        changed: Int,
    ): Modifier {
        // Each slot follows the same pattern: a read that returns the sentinel `empty` means
        // nothing is stored yet, so a new object is created and passed to composer.e0; later calls
        // get the same object back.
        var sizeSlot: Any? = P1.a_2.c(-2136250428, -285639621, composer)
        val empty = S.l_2.a
        if (sizeSlot === empty) {
            sizeSlot = C0.q0_2()
            composer.e0(sizeSlot)
        }
        val sizeHolder = sizeSlot as C0.q0_2
        var layoutDirectionSlot: Any? = P1.a_2.d(composer, false, -285637850)
        if (layoutDirectionSlot === empty) {
            layoutDirectionSlot = C0.q0_2()
            composer.e0(layoutDirectionSlot)
        }
        val layoutDirectionHolder = layoutDirectionSlot as C0.q0_2
        var outlineSlot: Any? = P1.a_2.d(composer, false, -285636002)
        if (outlineSlot === empty) {
            outlineSlot = C0.q0_2()
            composer.e0(outlineSlot)
        }
        val cachedPainter = outlineSlot as C0.q0_2
        // The highlight progress starts at 0.0f and changes only when the highlight branch further
        // down writes to it.
        var progressSlot: Any? = P1.a_2.d(composer, false, -285632382)
        if (progressSlot === empty) {
            progressSlot = d_2.O(0.0f, S.S_2.q)
            composer.e0(progressSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val placeholderAlpha = progressSlot as S.Y_2<Float>
        var transitionStateSlot: Any? = P1.a_2.d(composer, false, -285629201)
        if (transitionStateSlot === empty) {
            // The transition state is seeded once with the first showPlaceholder; later calls do
            // not create a new state but write the current value into this one.
            transitionStateSlot = MutableTransitionState<Any?>(showPlaceholder)
            composer.e0(transitionStateSlot)
        }
        val crossfadeTransitionState = transitionStateSlot as MutableTransitionState<Any?>
        composer.r(false)
        // Writing showPlaceholder on every call keeps the transition state in step with the
        // current argument, even though the state itself was created only once.
        crossfadeTransitionState.o.setValue(showPlaceholder)
        val transition = u.D0_2.c(crossfadeTransitionState, "placeholder_crossfade", composer, 48)
        val floatConverter = u.G0_2.a

        // Placeholder alpha: 1 while the placeholder is shown
        val initialVisible = transition.a.W0() as Boolean
        composer.U(1295288873)
        // The placeholder alpha maps the boolean states directly, true to 1.0f and false to 0.0f.
        // For example, starting true with target false, it animates from 1.0f to 0.0f with the
        // spec that placeholderContent returns.
        val initialPlaceholderAlpha = if (initialVisible) 1.0f else 0.0f
        composer.r(false)
        val targetState = transition.d
        val targetVisible = targetState.getValue() as Boolean
        composer.U(1295288873)
        val targetPlaceholderAlpha = if (targetVisible) 1.0f else 0.0f
        composer.r(false)
        val placeholderAlphaTransition =
            u.D0_2.b(
                transition,
                initialPlaceholderAlpha,
                targetPlaceholderAlpha,
                placeholderContent.invoke(transition.f(), composer, 0) as u.E_2,
                composer,
                196608,
            )

        // Content alpha: 0 while the placeholder is shown
        val initialHidden = transition.a.W0() as Boolean
        composer.U(1104339043)
        // The content alpha uses the inverse mapping, so its end points are always the opposite of
        // the placeholder's: with the placeholder shown, content goes to 0.0f while the
        // placeholder goes to 1.0f.
        val initialContentAlpha = if (initialHidden) 0.0f else 1.0f
        composer.r(false)
        val targetHidden = targetState.getValue() as Boolean
        composer.U(1104339043)
        val targetContentAlpha = if (targetHidden) 0.0f else 1.0f
        composer.r(false)
        val contentAlphaTransition =
            u.D0_2.b(
                transition,
                initialContentAlpha,
                targetContentAlpha,
                contentSlot.invoke(transition.f(), composer, 0) as u.E_2,
                composer,
                196608,
            )

        val painter = placeholderPainter
        val painterFadeAlpha = painter?.animationSpec
        composer.U(-285602898)
        // The progress is animated only when the highlight has a spec and the placeholder is
        // either wanted or still visible. For example, showPlaceholder false with a placeholder
        // alpha of 0.3 still animates, while at 0.005 the state keeps its last value.
        if (painterFadeAlpha != null &&
            (showPlaceholder || (placeholderAlphaTransition.u_3.value as Number).toFloat() >= 0.01f)
        ) {
            placeholderAlpha.setValue(
                (u.e_2.f(u.e_2.o(composer), 1.0f, painterFadeAlpha, composer).o.value as Number).toFloat(),
            )
        }
        var paintSlot: Any? = P1.a_2.d(composer, false, -285592041)
        if (paintSlot === empty) {
            paintSlot = l0.q_2.g()
            composer.e0(paintSlot)
        }
        val perApiShimmerPaint = paintSlot as l0.h_2
        composer.r(false)
        composer.U(-285589120)
        // Only colour, shape and highlight are checked. The alpha animations and the progress
        // state are passed as objects that the draw lambda reads when it runs, so the cached
        // modifier is kept across changes to them.
        val colorOrShapeChanged = composer.f(placeholderColor) or composer.g(shader)
        val anyChanged = composer.g(painter) or colorOrShapeChanged
        var modifierSlot: Any? = composer.J()
        if (anyChanged || modifierSlot === empty) {
            // The argument order crosses the parameter names. The content-alpha animation lands in
            // placeholderAlpha, which gates the content drawing, and the placeholder-alpha
            // animation lands in contentAlpha, which gates the placeholder drawing. The highlight
            // progress state becomes fadeProgress.
            modifierSlot =
                androidx.compose.ui.draw.a_2.c(
                    modifier,
                    CrossfadeDrawLambda(
                        perApiShimmerPaint,
                        cachedPainter,
                        shader,
                        placeholderColor,
                        placeholderPainter,
                        layoutDirectionHolder,
                        sizeHolder,
                        contentAlphaTransition,
                        placeholderAlphaTransition,
                        placeholderAlpha,
                    ),
                )
            composer.e0(modifierSlot)
        }
        val result = modifierSlot as Modifier
        composer.r(false)
        composer.r(false)
        return result
    }
}
