package app.lazylist

import java.util.LinkedHashMap

/**
 * Caches the composable content created for each item key.
 */
class ItemContentCache(
    val saveableStateHolder: b0.c_2,
    val itemProviderFactory: B.m_2
) {
    val cache = LinkedHashMap<Any?, CachedContent>()

    fun getOrCreateContent(i: Int, what: Any?, type: Any?): Function2<*, *, *> {
        val cached = this.cache[what]
        // Reused only when both index and content type match; otherwise a new entry replaces the
        // old one under the same key.
        val it = if (cached != null && cached.index == i && cached.contentType == type) {
            cached.content
                ?: a0.o_2(1403994769, A.v_2(3, cached.parent, cached), true).also {
                    cached.content = it
                }
        } else {
            val tmp = CachedContent(this, i, what, type)
            this@ItemContentCache.cache[what] = tmp
            tmp.content
                ?: a0.o_2(1403994769, A.v_2(3, this, tmp), true).also {
                    tmp.content = it
                }
        }
        return it
    }

    fun getItemKey(what: Any?): Any? {
        // A null key returns null without a cache lookup.
        if (what == null) return null
        val cached = this.cache[what]
        if (cached != null) {
            return cached.contentType
        }
        val provider = this.itemProviderFactory.invoke() as ItemKeyProvider
        val index = provider.indexOfKey(what)
        // indexOfKey gives -1 for an unknown key, which yields null; a known one gives its item's
        // content type, as a cached entry does.
        return if (index != -1) {
            provider.getContentType(index)
        } else {
            null
        }
    }
}
