package re.solace.solacesdk.content.accessories

/**
 * Callback to get notified when a filter set has become invalidated.
 * The integer contains the index of the invalidated filter set.
 */
fun interface OnFilterInvalidatedListener {
    /**
     * The index refers to a position within the caller's list of filter sets.
     */
    fun invoke(filterSetIndex: Int)
}
