/*
 * Two Compose panels edit audio effect settings held in a caller-owned MutableState, one for a
 * ChorusFilter and one for a ReverbFilter. Each panel lays out one full-width row of labelled
 * slider columns through EffectRow. Each slider gets its local value from
 * ComposeUtils.getValueState, which is passed the current filter and a lambda that reads one
 * field. On change, the slider sets that local value and writes back into the shared state a copy
 * of the filter with only that field replaced. EffectsToast is separate: it formats a message from
 * a count and a collection name and shows it in a toast.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions as DimensionsHolder
import app.generated.resources.SharedRes
import toast.ToastScope
import util.StringResources
import app.ui.slider.ValueSlider
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.accessories.ChorusFilter
import re.solace.solacesdk.content.accessories.ReverbFilter
import lambdas.ComposeUtils

/**
 * Chorus panel with five sliders: rate, depth, delay, feedback and mix.
 */
@Composable
fun EffectsScreen(
    enabled: Boolean,
    filter: MutableState<ChorusFilter>,
) {


    val dimens=DimensionsHolder.dimensions
    // Every slider in the row shares this size, which is twice the theme's control height.
    val sliderModifier = Modifier.width(dimens.controlWidth).height(dimens.controlHeight * 2)


  // The enabled flag reaches the controls only through this row modifier, because every slider is
  // still passed readOnly = false.
  Row(
        modifier = Modifier
            .fillMaxWidth().then(ComposeUtils.enabledModifier(Modifier, enabled)),
        horizontalArrangement = Arrangement.SpaceBetween
  )
    {
        // One column per chorus parameter: slider on top, label below
        EffectRow(title =StringResources.resolve(SharedRes.string("rate"))) {
            // The lambda reads filter.value when it runs, so it always sees the newest filter
            // rather than a captured copy.
            var rate by ComposeUtils.getValueState(filter.value) { filter.value.rate }
            // Both the local var and the shared state are set, because the slider shows the local
            // value. copy keeps the other fields, so moving rate to 12.5 gives a new filter with
            // rate 12.5 and depth, delay, feedback and mix unchanged.
            ValueSlider(rate, { rate = it; filter.value = filter.value.copy(rate = it.toDouble()) }, sliderModifier, true, 0f..99f,
                step = 0.5f, readOnly = false, label = rate.toString())
        }
        EffectRow(title =StringResources.resolve(SharedRes.string("depth"))) {
            var depth by ComposeUtils.getValueState(filter.value) { filter.value.depth }
            // Depth and mix pass no boolean and no range, so they use ValueSlider's defaults for
            // those parameters.
            ValueSlider(depth, { depth = it; filter.value = filter.value.copy(depth = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = depth.toString())
        }
        EffectRow(title =StringResources.resolve(SharedRes.string("delay"))) {
            var centreDelay by ComposeUtils.getValueState(filter.value) { filter.value.delay }
            // Delay's range starts at 1, not 0, unlike rate's.
            ValueSlider(centreDelay, { centreDelay = it; filter.value = filter.value.copy(delay = it.toDouble()) }, sliderModifier, true, 1f..99f,
                step = 0.5f, readOnly = false, label = centreDelay.toString())
        }
        EffectRow(title =StringResources.resolve(SharedRes.string("feedback"))) {
            var feedback by ComposeUtils.getValueState(filter.value) { filter.value.feedback }
            // Feedback is the only chorus slider whose range includes negative values, from -1 to
            // 1.
            ValueSlider(feedback, { feedback = it; filter.value = filter.value.copy(feedback = it.toDouble()) }, sliderModifier, true, -1f..1f,
                step = 0.02f, readOnly = false, label = feedback.toString())
        }
        EffectRow(title = StringResources.resolve(SharedRes.string("mix"))) {
            var mix by ComposeUtils.getValueState(filter.value) { filter.value.mix }
            ValueSlider(mix, { mix = it; filter.value = filter.value.copy(mix = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = mix.toString())
        }

    }


 }

/**
 * Reverb panel built the same way as the chorus one. All five of its sliders use step 0.02 and the
 * ValueSlider defaults for range.
 */
@Composable
fun ReverbEffectsScreen(
    enabled: Boolean,
    filter: MutableState<ReverbFilter>,
) {


    val dimens=DimensionsHolder.dimensions
    val sliderModifier = Modifier.width(dimens.controlWidth).height(dimens.controlHeight * 2)


  Row(
        modifier = Modifier
            .fillMaxWidth().then(ComposeUtils.enabledModifier(Modifier, enabled)),
        horizontalArrangement = Arrangement.SpaceBetween
  )
    {
        // One column per reverb parameter: slider on top, label below
        EffectRow(title =StringResources.resolve(SharedRes.string("room"))) {
            // Each callback replaces only its own field through copy, so for example moving room
            // size leaves damping, wet, dry and width as they were.
            var roomSize by ComposeUtils.getValueState(filter.value) { filter.value.roomSize }
            ValueSlider(roomSize, { roomSize = it; filter.value = filter.value.copy(roomSize = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = roomSize.toString())
        }
        EffectRow(title =StringResources.resolve(SharedRes.string("damping"))) {
            var damping by ComposeUtils.getValueState(filter.value) { filter.value.damping }
            ValueSlider(damping, { damping = it; filter.value = filter.value.copy(damping = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = damping.toString())
        }
        EffectRow(title =StringResources.resolve(SharedRes.string("wet"))) {
            var wetLevel by ComposeUtils.getValueState(filter.value) { filter.value.wetLevel }
            ValueSlider(wetLevel, { wetLevel = it; filter.value = filter.value.copy(wetLevel = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = wetLevel.toString())
        }
        EffectRow(title =StringResources.resolve(SharedRes.string("dry"))) {
            var dryLevel by ComposeUtils.getValueState(filter.value) { filter.value.dryLevel }
            ValueSlider(dryLevel, { dryLevel = it; filter.value = filter.value.copy(dryLevel = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = dryLevel.toString())
        }
        EffectRow(title = StringResources.resolve(SharedRes.string("width"))) {
            var width by ComposeUtils.getValueState(filter.value) { filter.value.width }
            ValueSlider(width, { width = it; filter.value = filter.value.copy(width = it.toDouble()) }, sliderModifier,
                step = 0.02f, readOnly = false, label = width.toString())
        }

    }


 }

/**
 * Being a RowScope extension lets each column use weight(1f), so the five columns in either panel
 * each get an equal fifth of the row width.
 */
@Composable
private fun RowScope.EffectRow(
    title: String,
    slider: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The slider sits above a 5dp gap, then a small bold label in the theme's onBackground
        // colour.
        Box { slider() }
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = title, color = AppTheme.colors().onBackground, fontSize = 10.sp, fontWeight = FontWeight.Bold)

    }
}

 /**
  * Builds the "apply_filter_to" message and shows it as plain text in the given toast scope.
  */
 @Composable
  fun EffectsToast(toast: ToastScope,audioCollection: AudioCollection,count:Int) {
     // The arguments go in the order count, then collection name, so the placeholders in the
     // string resource must expect them in that order.
     val value=StringResources.formattedStringResource(SharedRes.string("apply_filter_to"),arrayOf(count,audioCollection.name),androidx.compose.runtime.currentComposer)

     toast.showText(value)
   }
