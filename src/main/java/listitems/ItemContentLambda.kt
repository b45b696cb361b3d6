/*
 * Supplies a lazy list's item content as a four-argument function that the items call invokes for
 * each index. For kind 4 it casts its untyped list, selection state and row state to their real
 * types and passes them, with the position, to FilterItem, which draws one filter as an icon in a
 * circle. FilterItem marks the selected filter by comparing ids and, on a tap, scrolls the row
 * from a coroutine. It only reads the selection and never writes it.
 */
package listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ads.theme.DimensionsHolder
import kotlinx.coroutines.launch
import re.solace.solacesdk.content.accessories.Filters
import app.ui.util.runComposable

/**
 * The lazy lists' item contents, invoked by the items call with the item scope, the index, the
 * composer and its flags; [kind] selects which list: 4 = the filter panel's carousel (AudioUiLambda
 * kind 20): [list]'s filter at the index as its icon in a circle; a tap scrolls it to the row's
 * centre ([extra], the row's state), where the row's centred-item callback makes it the selection
 * ([state]); the selected one stands out.
 */
class ItemContentLambda(val list: Any?, val state: Any?, val extra: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            4 -> {
                // The index arrives boxed, so it goes through Number; a position past the end of
                // the list makes the lookup below throw.
                val position = (index as Number).toInt()
                val filters = (list as List<*>)[position] as Filters
                (composer as Composer).runComposable { FilterItem(filters, state as MutableState<Filters?>, extra as LazyListState, position) }
            }
            else -> throw UnsupportedOperationException("ItemContentLambda kind $kind")
        }
        // Unit is returned because the generic Function4 must produce a result.
        return Unit
    }
}

@Composable
private fun FilterItem(filters: Filters, selected: MutableState<Filters?>, row: LazyListState, index: Int) {
    val scope = rememberCoroutineScope()
    val colors = MaterialTheme.colorScheme
    // Ids are compared, so a different Filters object with the same id still shows as selected,
    // and a null selection selects nothing.
    val isSelected = selected.value?.id == filters.id
    Box(
        Modifier.size(DimensionsHolder.dimensions.itemSize.dp).clip(CircleShape)
            .background(if (isSelected) colors.primaryContainer else colors.surfaceVariant)
            .clickable { scope.launch { row.scrollToItem(index) } },
        contentAlignment = Alignment.Center,
    ) {
        Text(filters.icon)
    }
}
