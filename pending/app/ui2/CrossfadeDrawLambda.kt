package app.ui2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draw lambda for [PlaceholderCrossfadeModifier].
 *
 * Draws the node's content at the alpha of [placeholderAlpha] and the
 * placeholder at the alpha of [contentAlpha]; a layer is drawn through
 * [shimmerPaint] while its alpha is between 0.01 and 0.99.
 *
 * @param shimmerPaint Reusable paint whose alpha is set per layer.
 * @param cachedPainter Holds the last placeholder outline.
 * @param shader Placeholder shape.
 * @param color Placeholder color.
 * @param placeholder Optional highlight for the placeholder.
 * @param layoutDirectionHolder Holds the last layout direction.
 * @param sizeHolder Holds the last draw size.
 * @param placeholderAlpha Alpha animation gating the content layer.
 * @param contentAlpha Alpha animation gating the placeholder layer.
 * @param fadeProgress Highlight progress.
 */
class CrossfadeDrawLambda(
    @JvmField val shimmerPaint: l0.h_2,
    @JvmField val cachedPainter: C0.q0_2,
    @JvmField val shader: l0.S_2,
    @JvmField val color: Long,
    @JvmField val placeholder: PlaceholderHighlight?,
    @JvmField val layoutDirectionHolder: C0.q0_2,
    @JvmField val sizeHolder: C0.q0_2,
    @JvmField val placeholderAlpha: u.w0_2<Float, *>,
    @JvmField val contentAlpha: u.w0_2<Float, *>,
    @JvmField val fadeProgress: S.Y_2<Float>,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content layer
        val pAlpha = placeholderAlpha.u_3.value
        // An alpha from 0.01 to 0.99 inclusive draws through shimmerPaint between t and o, above
        // 0.99 draws directly, and below 0.01 draws nothing. E.g. 0.5 goes through the paint, 1.0
        // does not.
        if (pAlpha in 0.01f..0.99f) {
            shimmerPaint.c(placeholderAlpha.u_3.value)
            val nativeCanvas = drawScope.l
            val checkpoint = nativeCanvas.m.O()
            checkpoint.t(W5.G_2.g(0L, nativeCanvas.c()), shimmerPaint)
            drawScope.b()
            checkpoint.o()
        } else if (placeholderAlpha.u_3.value >= 0.99f) {
            drawScope.b()
        }

        // Placeholder layer
        val cAlpha = contentAlpha.u_3.value
        if (cAlpha in 0.01f..0.99f) {
            shimmerPaint.c(contentAlpha.u_3.value)
            val nativeCanvas = drawScope.l
            val checkpoint = nativeCanvas.m.O()
            checkpoint.t(W5.G_2.g(0L, nativeCanvas.c()), shimmerPaint)
            // The result is stored in cachedPainter.a and handed back to u0.c_2.p on the next
            // draw.
            cachedPainter.a =
                u0.c_2.p(
                    drawScope,
                    shader,
                    color,
                    placeholder,
                    fadeProgress.value,
                    cachedPainter.a as l0.K_2?,
                    layoutDirectionHolder.a as X0.k_2?,
                    sizeHolder.a as k0.f_2?,
                )
            checkpoint.o()
        } else if (contentAlpha.u_3.value >= 0.99f) {
            cachedPainter.a =
                u0.c_2.p(
                    drawScope,
                    shader,
                    color,
                    placeholder,
                    fadeProgress.value,
                    cachedPainter.a as l0.K_2?,
                    layoutDirectionHolder.a as X0.k_2?,
                    sizeHolder.a as k0.f_2?,
                )
        }

        // Sync state holders
        val size = drawScope.l.c()
        sizeHolder.a = k0.f_2(size)
        layoutDirectionHolder.a = drawScope.getLayoutDirection()
    }
}
