/*
 * Wraps a stored confirm callback as a no-argument action: invoking it calls the dispatcher's a
 * with kind, flag and a block. When that block runs, it casts onResult and calls it with the
 * stored filters.
 */
package app.ads.listeners

import re.solace.solacesdk.content.accessories.Filters

/**
 * The confirm of the "save filter as" dialog (FilterDialogLambda kind 0), written from its one call
 * ConfirmAction(dispatcher, onResult, filters, 1, false): [dispatcher] runs the step of [kind] and
 * [flag] (b9.a_2.a, as FilterActionCallback mode 4 hands it its step), which hands [filters] to
 * [onResult].
 */
class ConfirmAction(
    val dispatcher: b9.a_2,
    val onResult: Function1<*, *>,
    val filters: Filters,
    val kind: Int,
    val flag: Boolean
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = dispatcher.a(kind, flag) { (onResult as (Filters) -> Any?)(filters) }
}
