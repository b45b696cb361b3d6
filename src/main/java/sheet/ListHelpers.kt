/*
 * Gives Java callers static wrappers for a LazyRow, a modal sheet and a one-decimal number label.
 * Each runs its Compose call through runComposable on the passed composer and forwards only the
 * arguments it names.
 */
package sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sheet.ModalSheet
import app.support.roundToDecimals
import app.ui2.PendingSubmitter
import app.ui.util.runComposable

/** The list and sheet helpers the decompiled filter screens call. */
object ListHelpers {
    /** LazyRow(modifier, horizontalArrangement = arrangement, content); the other parameters keep their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lazyRow(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Arrangement.Horizontal?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // changed and defaults are not forwarded; runComposable drives the call on composer.
        composer.runComposable {
            // A null modifier becomes Modifier and a null arrangement becomes Arrangement.Start;
            // content must be a LazyListScope receiver lambda, or the call fails.
            LazyRow(modifier ?: Modifier, horizontalArrangement = arrangement ?: Arrangement.Start, content = content as LazyListScope.() -> Unit)
        }
    }

    /** The modal sheet that [state] shows and hides, with [content] (a ColumnScope body); a tap outside hides it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun syntheticEvents(
        state: PendingSubmitter, heightFraction: Float, p2: Float, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Dismissal runs state.refresh(), which hides the sheet again; whether the sheet is
        // visible is kept in state, not here.
        composer.runComposable { ModalSheet(state, { state.refresh() }, content) }
    }

    /** A range bound (seconds) as shown on a filter set: one decimal. */
    @JvmStatic fun toDisplayFloat(value: Double): String = roundToDecimals(value.toFloat(), 1).toString()
}
