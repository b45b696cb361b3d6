package filter

/** The change CheckAudioJob hands to the collection refresher: the stored collection's operation. */
typealias AudioFilter = operation.CollectionOperation
