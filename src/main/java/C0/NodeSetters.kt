/*
 * Re-exports j's node factory and setters under several spellings. Every name in a group refers to
 * the same function object, read when this object initialises, so the spellings are
 * interchangeable.
 */
package C0

/** C0.j, the layout node factory and its setters, under the readable names other decompiled files use. */
object NodeSetters {
    @JvmField val constructor = j.b
    @JvmField val Constructor = j.b
    @JvmField val factory = j.b
    @JvmField val nodeConstructor = j.b
    @JvmField val setModifier = j.d
    @JvmField val SetModifier = j.d
    @JvmField val setLocals = j.e
    @JvmField val SetLocals = j.e
    @JvmField val setLocalMap = j.e
    @JvmField val setCompositionLocals = j.e
    @JvmField val SetCompositionLocalMap = j.e
    @JvmField val setMeasurePolicy = j.f
    @JvmField val SetMeasurePolicy = j.f
    @JvmField val setKeyHash = j.g
    @JvmField val setCompositeKeyHash = j.g
    @JvmField val SetCompositeKeyHash = j.g
}
