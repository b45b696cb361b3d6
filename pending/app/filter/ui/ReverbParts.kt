package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.ui.slider.ValueSlider
import app.ui.toggle.ToggleSwitch
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.ReverbFilter

/** The reverb dialog's confirm: ChorusFilterAction's reverb kind (a switched-off reverb is null). */
fun ReverbConfirmAction(onSelect: (ReverbFilter?) -> Unit, controller: PendingSubmitter, enabledState: Any?, filterState: Any?, kind: Int) =
    ChorusFilterAction(onSelect, controller, enabledState as MutableState<*>, filterState as MutableState<*>, kind)

/** The reverb dialog's starting value: a copy of [reverbFilter], or a new reverb when there is none. */
class ReverbStateFactory(@JvmField val reverbFilter: ReverbFilter?, @JvmField val kind: Int) : () -> ReverbFilter {
    override fun invoke(): ReverbFilter = reverbFilter?.let {
        ReverbFilter.makeReverb(it.damping, it.dryLevel, it.wetLevel, it.roomSize, it.width)
    } ?: ReverbFilter()
}

/** The reverb dialog title's on/off switch (a composable lambda body), bound to [enabledState]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ReverbToggleContent(kind: Int, enabledState: Any?): Any {
    val state = enabledState as MutableState<Boolean>
    val body: @Composable () -> Unit = { ToggleSwitch(state.value, { state.value = it }) }
    return body
}

/**
 * The reverb dialog's values (a composable lambda body of a ColumnScope): damping, dry and wet
 * levels, room size and width of the reverb in [filterState], each 0 to 1, while [enabledState] is on.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ReverbOptionsContent(enabledState: Any?, filterState: Any?, kind: Int): Any {
    val enabled = enabledState as MutableState<Boolean>
    val state = filterState as MutableState<ReverbFilter?>
    val body: @Composable (Any?) -> Unit = { _ ->
        val reverb = state.value ?: ReverbFilter()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ReverbValue(enabled.value, reverb.damping) { state.value = reverb.copyWith(damping = it) }
            ReverbValue(enabled.value, reverb.dryLevel) { state.value = reverb.copyWith(dryLevel = it) }
            ReverbValue(enabled.value, reverb.wetLevel) { state.value = reverb.copyWith(wetLevel = it) }
            ReverbValue(enabled.value, reverb.roomSize) { state.value = reverb.copyWith(roomSize = it) }
            ReverbValue(enabled.value, reverb.width) { state.value = reverb.copyWith(width = it) }
        }
    }
    return body
}

private fun ReverbFilter.copyWith(
    damping: Double = this.damping, dryLevel: Double = this.dryLevel, wetLevel: Double = this.wetLevel,
    roomSize: Double = this.roomSize, width: Double = this.width,
): ReverbFilter = ReverbFilter.makeReverb(damping, dryLevel, wetLevel, roomSize, width)

@Composable
private fun ReverbValue(enabled: Boolean, value: Double, onChange: (Double) -> Unit) {
    ValueSlider(
        value.toFloat(), { onChange(it.toDouble()) }, Modifier.fillMaxWidth().height(36.dp),
        enabled = enabled, label = "%.2f".format(value),
    )
}

/** The pass filter dialog title's on/off switch, as the reverb dialog's. */
fun FilterSelectLambda(kind: Int, enabledState: Any?): Any = ReverbToggleContent(kind, enabledState)

/**
 * The pass filter dialog's starting value for [combination]: a copy of [filter] when it has that
 * combination, else a new pass filter of it.
 */
class FilterSaveLambda(
    @JvmField val kind: Int,
    @JvmField val filter: re.solace.solacesdk.content.accessories.PassFilter?,
    @JvmField val combination: re.solace.solacesdk.content.accessories.PassFilter.Combination,
) : () -> re.solace.solacesdk.content.accessories.PassFilter {
    override fun invoke(): re.solace.solacesdk.content.accessories.PassFilter {
        val source = filter?.takeIf { it.combination == combination }
        return re.solace.solacesdk.content.accessories.PassFilter.fromString(source?.toString() ?: "${combination.ordinal()}*0.0*0.0*0*0")!!
    }
}
