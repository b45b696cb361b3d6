/*
 * Placement step that puts a main placeable at the offsetTarget offset, then places each further
 * placeable either verticalOffset below that offset or aligned within an areaWidth by areaHeight
 * box. placeables and offsets are paired by index, so offsets needs at least as many entries as
 * placeables.
 */
package app.ui2

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class LayoutPlacer(
    val measurable: Placeable,
    val offsetTarget: ComposeSetter,
    val placeables: ArrayList<Placeable>,
    val offsets: ArrayList<Alignment?>,
    val verticalOffset: Int,
    val areaWidth: Int,
    val areaHeight: Int,
    val layoutDirection: LayoutDirection,
) : (PlacementScope) -> Unit {

    override fun invoke(placementScope: PlacementScope) {
        var position = 0
        val offset = this.offsetTarget.offset.value
        // position is still 0 here, so the main placeable sits at x 0.
        with(placementScope) { measurable.place(position, offset) }
        for (target in placeables) {
            val currentPosition = position
            position++
            val alignment = offsets[currentPosition]
            if (alignment == null) {
                // Without an alignment the item is placed below the main placeable's offset
                with(placementScope) { target.place(0, offsetTarget.offset.value + verticalOffset) }
            } else {
                with(placementScope) {
                    target.placeRelative(
                        alignment.align(IntSize(target.width, target.height), IntSize(areaWidth, areaHeight), layoutDirection)
                    )
                }
            }
        }
    }
}
