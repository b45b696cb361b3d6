// Stand-in for Realm's memory-tracking allocator scope (io.realm.kotlin internals, not served) under the name the decompiled code gives it.
package tracking

/** The native values handed out (kind 19), freed together by ObjectBridge.cleanupValues. */
class ElementWrapper(val kind: Int) {
    val elements: LinkedHashSet<Any?> = LinkedHashSet()
}
