package info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filter.ui.P1SpeedFilter
import app.filter.ui.P2PitchFilter
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.model.Media
import app.ui.util.runComposable

/**
 * The values beside a filter set's effect controls (FilterSetLambda kind 0 lays them out in one
 * row, with the same [flag]): the set's speed and pitch sliders, four tenths of the row.
 */
object FilterSetInfo {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(audio: Media.Audio?, filterSet: FilterSet, flag: Boolean, composer: Composer, changed: Int) {
        composer.runComposable {
            with(A.ScopeInstances.row) {
                Row(Modifier.weight(0.4f).fillMaxHeight(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    P1SpeedFilter(filterSet)
                    P2PitchFilter(filterSet)
                }
            }
        }
    }
}
