/*
 * Scrolls listState to the first entry of filters equal to the selected value, or to index 0 when
 * none matches; a null filters list leaves the position untouched.
 */
package app.audio.ui3

import androidx.compose.foundation.lazy.LazyListState
import S.Y_2
import app.effects.Dimens
import k7.b_2
import re.solace.solacesdk.content.accessories.Filters

suspend fun filterScrollSuspend(
    filters: b_2<Filters>?,
    selectedState: Y_2<Filters?>,
    listState: LazyListState
) {
    if (filters != null) {
        val index = filters.indexOfFirst {
            it == selectedState.value
        }
        val startPadding = (Dimens.density * 0f).toInt()
        if(index > -1)
            listState.scrollToItem(index, startPadding)
        else
            listState.scrollToItem(0, startPadding)
    }
}
