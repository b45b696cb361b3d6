package schema

/** A key of the per-descriptor schema cache; keys compare by identity. */
class CacheKey
