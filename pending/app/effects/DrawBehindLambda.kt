package app.effects

internal class DrawBehindLambda(
    private val borderRadiusPx: Float,
    private val width: Long,
    private val modifier: n0.g_2
) : Function1<n0.d_2, Unit> {
    /**
     * Draws the border with the stored stroke style and colour behind the content.
     */
    override fun invoke(drawScope: n0.d_2) {
        // Uses the same radius for both axes, giving circular corners.
        val halfBorderWidth = E3.b_2.b(borderRadiusPx, borderRadiusPx)
        drawScope.w0(
            width,
            cornerRadius = halfBorderWidth,
            style = modifier
        )
    }
}
