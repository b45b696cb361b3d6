/*
 * Casts its untyped arguments to a Composer and a Toast2, then composes the toast's text from
 * CollectionCard.timeMessage() formatted with the minute count.
 */
package timernotice

import androidx.compose.runtime.Composer
import app.strings.CollectionCard
import app.ui3.Toast2
import org.jetbrains.compose.resources.stringResource
import app.ui.util.runComposable

/**
 * The toast shown when the sleep timer is set: the timer's "goes off" message, given [minutes]
 * as its format argument. Invoked with the toast scope, the composer and the changed flags.
 */
class TimerSetNotice(private val minutes: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * changed is ignored; a composer or toast argument of any other type throws ClassCastException
     * at its cast.
     */
    override fun invoke(toast: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).runComposable {
            (toast as Toast2).showText(stringResource(CollectionCard.timeMessage(), minutes))
        }
    }
}
