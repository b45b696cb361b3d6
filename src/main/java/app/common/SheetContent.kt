/*
 * Renders the connectivity prompt's check box: invoke runs Body in the composer it is given, and
 * Body binds the box to the shown flag.
 */
package app.common

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.ui.FlagReporterTask
import kotlinx.coroutines.CoroutineScope
import app.ui.util.runComposable

/**
 * The connectivity sheet's body ([kind] 2): the "show this prompt" flag [shown] as a check box;
 * each change is written to preferences ("1f") by [FlagReporterTask].
 */
class SheetContent(@JvmField val kind: Int, @JvmField val shown: MutableState<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable { Body(shown) }
        return Unit
    }
}

@Composable
private fun Body(shown: MutableState<Any?>) {
    // shown must hold a Boolean; on null or any other type this cast throws.
    val checked = shown.value as Boolean
    // Keyed on checked, so the reporter restarts with each toggle and the newest value is the one
    // reported.
    LaunchedEffect(checked, block = FlagReporterTask(shown, null) as suspend CoroutineScope.() -> Unit)
    Checkbox(checked = checked, onCheckedChange = { shown.value = it })
}
