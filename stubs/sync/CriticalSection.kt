// Stand-in for Google datatransport's synchronization guard step (not served) under the name the decompiled code gives it.
package sync

/** A unit of work run while the store is locked. */
interface CriticalSection {
    fun execute(): Any?
}
