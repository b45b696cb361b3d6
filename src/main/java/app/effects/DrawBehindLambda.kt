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
        val halfBorderWidth = androidx.compose.ui.geometry.CornerRadius(borderRadiusPx, borderRadiusPx)
        drawScope.drawRoundRect(
            androidx.compose.ui.graphics.Color(width.toULong()),
            cornerRadius = halfBorderWidth,
            style = modifier
        )
    }
}
