/*
 * Shimmer spec whose shader is a radial gradient centred on the top-left corner. The gradient
 * fades from transparent to highlightColor and back to transparent, and it spreads outward as
 * progress grows. Alpha rises to 1 at progressForMaxAlpha and falls back to 0 at progress 1.
 * Equality, hashing and text output all use the three constructor values.
 */
package app.ui2

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
class ShimmerBrush(
    private val highlightColor: Color,
    override val animationSpec: InfiniteRepeatableSpec<Float>,
    private val progressForMaxAlpha: Float
) : ShimmerSpec {
    override fun createShader(
        size: Size,
        progress: Float
    ): Brush {
        val gradientColors =
            listOf(
                highlightColor.copy(alpha = 0f),
                highlightColor,
                highlightColor.copy(alpha = 0f)
            )
        // Radius is twice the larger side times progress, e.g. 100x40 at progress 0.25 gives 50;
        // the 0.01 floor keeps the radius positive at progress 0.
        val offset =
            (maxOf(size.width, size.height) * progress * 2).coerceAtLeast(0.01f)
        return Brush.radialGradient(
            colors = gradientColors,
            center = Offset(x = 0f, y = 0f),
            radius = offset
        )
    }

    /**
     * Both branches reduce to straight lines. With progressForMaxAlpha 0.5, progress 0.25 gives
     * 0.5, 0.5 gives 1 and 0.75 gives 0.5.
     */
    override fun alphaForProgress(progress: Float): Float =
        if (progress <= progressForMaxAlpha) {
            (1f - (progress / progressForMaxAlpha)) * 0f + (progress / progressForMaxAlpha) * 1f
        } else {
            val itemBeyondAlphaThreshold = (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha)
            (1f - itemBeyondAlphaThreshold * 1f) + itemBeyondAlphaThreshold * 0f
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerBrush) return false
        return highlightColor == other.highlightColor &&
                animationSpec == other.animationSpec &&
                progressForMaxAlpha.compareTo(other.progressForMaxAlpha) == 0
    }

    override fun hashCode(): Int =
        ((animationSpec.hashCode() + (highlightColor.hashCode() * 31)) * 31) +
                progressForMaxAlpha.hashCode()

    override fun toString(): String =
        "Shimmer(" +
                "highlightColor=${highlightColor}, " +
                "animationSpec=${animationSpec}, " +
                "progressForMaxAlpha=${progressForMaxAlpha})"
}
