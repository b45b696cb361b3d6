/*
 * Each property is a Lazy of Any?, so implementers can put off building the stores, and users must
 * cast each value to the type they expect.
 */
package app.audio4

/**
 * What a filter apply ([ApplyFiltersContinuation]) reaches the stores through: the filters in use
 * ([lazyProperty]), the collection store ([serviceHolder], an app.ads.holders.CollectionServiceHolder)
 * and the audio store ([serviceRunner], an app.audio2.ServiceRunner).
 */
interface FilterOwner {
    val lazyProperty: Lazy<Any?>
    val serviceHolder: Lazy<Any?>
    val serviceRunner: Lazy<Any?>
}
