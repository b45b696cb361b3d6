// Stand-in for Google's datatransport client-metrics drop reasons under the name the decompiled
// uploader uses (the misspelt INVALID_PAYLOD is the library's own).
package eventlog

enum class DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
