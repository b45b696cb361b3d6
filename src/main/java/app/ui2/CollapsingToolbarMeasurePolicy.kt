/*
 * Lays out a collapsing toolbar whose height is a stored offset, kept between the shortest and the
 * tallest child. measure() records those bounds in the shared CollapsingToolbarState and clamps
 * its offset into them. It then reports a layout as wide as the widest child and as tall as the
 * offset, and hands placement to AudioUiLambda.
 */
package app.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ads.listeners.AudioUiLambda

class CollapsingToolbarMeasurePolicy(val collapsingToolbarState: CollapsingToolbarState) : MeasurePolicy {

    override fun MeasureScope.measure(
	measurables: List<Measurable>,
	constraints: Constraints
    ): MeasureResult {
	// Children are measured with unbounded height.
	val placeables = measurables.map {
	    // With unbounded height, each child reports its full height, which the clamping below then
	    // limits.
	    it.measure(constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Int.MAX_VALUE))
	}

	val parentDataList = measurables.map {
	    it.parentData
	}

	// Example: children 56 and 200 high under maxHeight 150 give minHeight 56 and maxHeight 150.
	// With no children, both heights and the width are 0.
	val minHeight = placeables.minOfOrNull { it.height }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: 0
	val maxHeight = placeables.maxOfOrNull { it.height }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: 0
	val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: 0

	collapsingToolbarState.minHeight.value = minHeight
	if( collapsingToolbarState.currentOffset() < minHeight ){
	    collapsingToolbarState.offsetState.value = minHeight
	}
	collapsingToolbarState.maxHeight.value = maxHeight
	if( maxHeight < collapsingToolbarState.currentOffset() ){
	    collapsingToolbarState.offsetState.value = maxHeight
	}

	val height = collapsingToolbarState.currentOffset()

	val placementBlock = AudioUiLambda(this@CollapsingToolbarMeasurePolicy, placeables, parentDataList, width, height, this, maxHeight,
	    minHeight
	)

	@Suppress("UNCHECKED_CAST")
	return layout(width, height, emptyMap(), placementBlock as androidx.compose.ui.layout.Placeable.PlacementScope.() -> Unit)
    }
}
