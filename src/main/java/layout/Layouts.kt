package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.util.runComposable

// Foundation layout under the readable names other decompiled files use (the letter names live in A).
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias PaddingValuesImpl = androidx.compose.foundation.layout.PaddingValues
typealias ContentBoxScope = androidx.compose.foundation.layout.BoxScope
typealias ContentColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
typealias ButtonRowScope = androidx.compose.foundation.layout.RowScope
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias BoxConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias ContentScale = androidx.compose.ui.layout.ContentScale

/** PaddingValues(start, top, end, bottom) with Dp passed as its Float value. */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    A.l0_2(start, top, end, bottom)

/** PaddingValues(start, top, end, bottom) as the Kotlin callers that hold Dp call it. */
fun PaddingValuesImpl(start: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp, end: androidx.compose.ui.unit.Dp,
    bottom: androidx.compose.ui.unit.Dp): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)

/** A.j */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = A.j.a
    @JvmField val top: Arrangement.Vertical = A.j.c
    @JvmField val center: Arrangement.HorizontalOrVertical = A.j.e
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = A.j.f
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = A.j.g(space)
    /** spacedBy(space) as the Kotlin callers that hold a Dp call it. */
    fun spacedBy(space: androidx.compose.ui.unit.Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** A.q_2 */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        A.q_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        A.q_2.e(alignment, propagateMinConstraints)
}

/** A.p0_2 */
object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.p0_2.b(arrangement, alignment, composer, changed)
}

/** A.y_2 */
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        A.y_2.a(arrangement, alignment, composer, changed)
}

/** A.c_2.b, the Spacer. */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = A.c_2.b(composer, modifier)
    @JvmStatic fun place(composer: Composer, modifier: Modifier) = spacer(composer, modifier)
    /** Spacer(composer, modifier), as the list items call it. */
    operator fun invoke(composer: Composer, modifier: Modifier) = spacer(composer, modifier)
}

/**
 * The Spacer under the name the playlist editor's slots use; the auto-size text's body (Java) lays
 * out its box (BoxWithConstraints) through it as layoutContent.
 */
object Spacer {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
    @JvmStatic fun place(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
    operator fun invoke(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) in its compiled
     * form; bit 1 of [defaults] leaves the alignment at top start, bit 2 propagateMinConstraints false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun layoutContent(
        modifier: Modifier?, alignment: ui.TextIndent?, propagateMinConstraints: Boolean, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.runComposable {
            BoxWithConstraints(
                modifier ?: Modifier,
                if (defaults and 2 == 0 && alignment != null) alignment.value else Alignment.TopStart,
                defaults and 4 == 0 && propagateMinConstraints,
                content as @Composable BoxWithConstraintsScope.() -> Unit,
            )
        }
    }
}

/** The row scope of a button's label content. */
typealias WeightModifiers = androidx.compose.foundation.layout.RowScope

