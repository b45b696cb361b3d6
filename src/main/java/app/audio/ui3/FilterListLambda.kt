/*
 * Turns an index into a write of selectedState: the filter at that position replaces the current
 * one only when the two differ by equality, so the same index reported again writes nothing. Any
 * kind other than 1 throws.
 */
package app.audio.ui3

import re.solace.solacesdk.content.accessories.Filters

/**
 * Kind 1: the filter carousel's centred-item callback (FilterPanelLambda); the index of the item
 * now in the row's centre selects that filter of [filters].
 */
class FilterListLambda(
    val filters: k7.b_2<Filters>?,
    val selectedState: S.Y_2<Filters?>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                // A null filters list also leaves the selection as it is; p1 must be an Int, or
                // the cast throws.
                val filter = filters?.getOrNull(p1 as Int)
                // An index past the list (it changed meanwhile) leaves the selection as it is.
                if (filter != null && selectedState.value != filter) selectedState.value = filter
            }
            else -> throw UnsupportedOperationException("FilterListLambda kind $kind")
        }
        return Unit
    }
}
