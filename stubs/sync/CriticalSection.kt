// Stand-in for Google's datatransport SynchronizationGuard.CriticalSection under the name the
// decompiled uploader uses.
package sync

fun interface CriticalSection {
    fun execute(): Any?
}
