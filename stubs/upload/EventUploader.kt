// Stand-in for Google datatransport's uploader (not served) under the name the decompiled code gives it.
package upload

/** Sends stored events: the event store it reads and the store of client metrics it updates. */
interface EventUploader {
    val eventStore: Any
    val metricsStore: Any
}
