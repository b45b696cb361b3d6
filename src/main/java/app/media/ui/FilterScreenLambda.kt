package app.media.ui

import components.ReorderableItemScope
import components.SheetState
import app.compose.FilterScreens
import re.solace.solacesdk.content.accessories.Filters
import runtime.ComposerImpl

/**
 * Single Function4 used for several composable bodies; kind picks the body, and what receiver,
 * payload and callback hold depends on kind (see the secondary constructors). Each branch casts
 * p1..p4 to what its caller passes, so a wrong kind/argument pairing fails with
 * ClassCastException. Kinds 0-5, with their constructors, are in FilterScreenLambdaParts
 * (pending/): this class throws for them.
 */
class FilterScreenLambda(
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            in 0..5 -> throw UnsupportedOperationException("FilterScreenLambda kind $kind is in FilterScreenLambdaParts")
            else -> {
                // Filter card body: receiver is the sheet, payload the filters, callback the
                // change handler.
                val itemScope = p1 as ReorderableItemScope
                val composer = p3 as ComposerImpl
                val changedFlags = (p4 as Number).toInt()
                val sheet = receiver as SheetState
                val onChange = callback as (Filters) -> Unit
                // Only the first parameter's changed bits are passed on, since the card takes the
                // item scope as its first parameter.
                FilterScreens.FilterCard(itemScope, payload as Filters, sheet, onChange, composer, changedFlags and 0xe)
                Unit
            }
        }
    }

    /**
     * The sheet goes to receiver and the filters to payload, matching the reads in the filter card
     * branch.
     */
    constructor(filters: Filters, sheet: SheetState, onChange: Function1<*, *>) :
        this(sheet, filters, onChange, 6)
}
