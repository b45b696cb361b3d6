/*
 * Returns the chorus dialog's body as a plain three-argument function that composes
 * ChorusDialogBody with the composer it is handed. The body keeps its own on/off flag and working
 * chorus, and both are rebuilt whenever a different filter is passed in. Its confirm hands those
 * state holders to ChorusFilterAction.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.resources.AppHellos
import app.strings.CommonStrings
import app.ui.toggle.ToggleSwitch
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.ChorusFilter
import app.ui.util.runComposable

/**
 * The chorus dialog's body (a dialog body taking the dialog scope, the composer and the changed
 * flags): an on/off switch and the chorus sliders (EffectsScreen) of [filter]; confirming hands the edited chorus,
 * or null when switched off, to [onChange] and closes the dialog through [controller].
 */
fun ChorusFilterDialog(filter: ChorusFilter?, onChange: (ChorusFilter?) -> Unit, controller: PendingSubmitter): Function3<Any?, Any?, Any?, Unit> {
    val body: @Composable () -> Unit = { ChorusDialogBody(filter, onChange, controller) }
    // Invoked by hand with the composer it is handed: the runtime's composable lambdas report
    // arity 2 to Kotlin's checked three-argument casts.
    return { _, composer, _ -> (composer as Composer).runComposable(0, body) }
}

/**
 * Private: only the function returned above composes it.
 */
@Composable
private fun ChorusDialogBody(filter: ChorusFilter?, onChange: (ChorusFilter?) -> Unit, controller: PendingSubmitter) {
    // Starts switched on exactly when a filter was given.
    val enabledState = remember(filter) { mutableStateOf(filter != null) }
    // Holds a chorus made from the given one's five values, or a default ChorusFilter() when none
    // is given. remember(filter) rebuilds it when filter changes.
    val filterState = remember(filter) {
        mutableStateOf(filter?.let { ChorusFilter.makeChorus(it.rate, it.depth, it.delay, it.feedback, it.mix) } ?: ChorusFilter())
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(AppHellos.chorusLabel), color = AppTheme.textColor)
            androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
            // The switch writes straight to enabledState; the sliders below get the new value when
            // this body recomposes.
            ToggleSwitch(enabledState.value, { enabledState.value = it })
        }
        EffectsScreen(enabledState.value, filterState)
        Text(
            stringResource(CommonStrings.confirm()),
            color = AppTheme.textColor,
            modifier = Modifier.clickable {
                // A new action is built on each click with kind 0, and it is given the state
                // holders themselves rather than their values.
                ChorusFilterAction(onChange, controller, enabledState, filterState, 0).invoke()
            },
        )
    }
}
