/*
 * Builds a new ScrollPosition from the stored index on every call; rememberCache keeps one factory
 * per key.
 */
package app.compose2

import kotlin.jvm.internal.Lambda

public class CacheFactory(
    @JvmField public val index: Int,
) : Lambda<ScrollPosition>(0), () -> ScrollPosition {
    public override operator fun invoke(): ScrollPosition = ScrollPosition(index)
}
