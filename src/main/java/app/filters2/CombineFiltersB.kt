/*
 * Does the same as combineFiltersA, but passes variant tag 1 to createFilterHandler,
 * createFilterPredicate and createFilterTask. It then hands the three results and this
 * pointer-input scope to M.e.
 */
package app.filters2

import androidx.compose.ui.input.pointer.PointerInputScope
import S.W0_2
import S.Y_2
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import x.M

suspend fun PointerInputScope.combineFiltersB(onResult: (Any) -> Unit, filterSet: FilterSet, source: W0_2<Any?>, filters: Filters, target: Y_2<Any?>, limit: Int, threshold: Double, weight: Float, offset: Double, extra: Y_2<Any?>) {
    val face = createFilterHandler(onResult, filterSet, source, filters, target, 1)
    val effect = createFilterPredicate(filters, 1)
    M.e(this, face, effect, createFilterTask(limit, threshold, weight, filterSet, source, target, offset, filters, extra, 1))
}
