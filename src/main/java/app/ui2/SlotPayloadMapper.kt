package app.ui2

/**
 * Parent data modifier that replaces the parent data with a fresh [SlotParentData]
 * carrying over the previous destination, if any.
 */
class SlotPayloadMapper : A0.M {
    /**
     * Any payload that is not a SlotParentData, null included, yields a null destination.
     */
    override fun X0.b_2.k(payload: Any?): Any =
        SlotParentData(
            destination = (payload as? SlotParentData)?.destination,
        )
}
