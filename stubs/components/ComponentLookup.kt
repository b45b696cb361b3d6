// Stand-in for Firebase's component container (firebase-components, not served) under the name the decompiled code gives it.
package components

/** Hands a component the instances it depends on, by type. */
interface ComponentLookup {
    fun get(type: Class<*>): Any?
}
