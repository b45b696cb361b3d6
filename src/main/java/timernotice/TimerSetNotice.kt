package timernotice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.strings.CollectionCard
import app.ui3.Toast2
import org.jetbrains.compose.resources.stringResource

/**
 * The toast shown when the sleep timer is set: the timer's "goes off" message, given [minutes]
 * as its format argument. Invoked with the toast scope, the composer and the changed flags.
 */
class TimerSetNotice(private val minutes: Int) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(toast: Any?, composer: Any?, changed: Any?) {
        val content: @Composable () -> Unit = {
            (toast as Toast2).showText(stringResource(CollectionCard.timeMessage(), minutes))
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
}
