/*
 * Builds a handler, a predicate and a task, each given variant tag 0, and passes them with this
 * pointer-input scope to M.e. onResult reaches only the handler; limit, threshold, weight, offset
 * and extra reach only the task.
 */
package app.filters2

import androidx.compose.ui.input.pointer.PointerInputScope
import S.W0_2
import S.Y_2
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import x.M

suspend fun PointerInputScope.combineFiltersA(onResult: (Any) -> Unit, filterSet: FilterSet, source: W0_2<Any?>, filters: Filters, target: Y_2<Any?>, limit: Int, threshold: Double, weight: Float, offset: Double, extra: Y_2<Any?>) {
    val face = createFilterHandler(onResult, filterSet, source, filters, target, 0)
    val effect = createFilterPredicate(filters, 0)
    M.e(this, face, effect, createFilterTask(limit, threshold, weight, filterSet, source, target, offset, filters, extra, 0))
}
