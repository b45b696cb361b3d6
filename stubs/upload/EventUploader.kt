// Stand-in for Google's datatransport Uploader under the name the decompiled uploader steps use:
// the event store and the client-metrics store it writes to.
package upload

class EventUploader(val eventStore: Any?, val metricsStore: Any?)
