/*
 * Acts as a one-argument callback whose behaviour is fixed by kind. Kind 0 clears the shared
 * selection when one is set and otherwise calls navigator.refresh(). Kind 1 and every other kind
 * store the passed Filters, call navigator.submit(null) and hand ContentHolder a content value for
 * 2000.
 */
package app.media.ui

import S.Y_2
import app.ads.listeners.UiLambda
import filterscreen.FilterSingletons
import kotlin.Unit
import kotlin.jvm.functions.Function1
import re.solace.solacesdk.content.accessories.Filters
import app.ui2.PendingSubmitter
import app.effects.ContentHolder

/** Handles filter selection: clears or refreshes (kind 0), or stores the chosen filter and shows content for 2000 ms. */
class FilterActionHandler(val navigator: PendingSubmitter, val selected: Y_2<Filters?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            p1 as Boolean
            if (selected.value != null) {
                selected.value = null
            } else {
                navigator.refresh()
            }
            Unit
        }
        1 -> {
            val filters = p1 as Filters
            selected.value = filters
            navigator.submit(null)
            val content = UiLambda(10, selected)
            ContentHolder.setContent(2000, a0.o_2(803065544, content, true) as Function3<*, *, *, Unit>)
            Unit
        }
        else -> {
            // Unlike kind 1, this branch accepts a null filter, which clears the selection before
            // submitting.
            val filters = p1 as Filters?
            selected.value = filters
            navigator.submit(null)
            ContentHolder.setContent(2000, FilterSingletons.appliedMessage)
            Unit
        }
    }
}
