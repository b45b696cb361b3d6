// Stand-in for Google datatransport's reasons an event was dropped (not served), with the library's own spelling.
package eventlog

enum class DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
