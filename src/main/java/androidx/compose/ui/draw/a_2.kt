package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/**
 * Modifier.drawWithCache(onBuildDrawCache) under the name R8 gave it: the block receives the
 * CacheDrawScope and returns the DrawResult (its callers' draw blocks, TextOverlayDrawer and
 * DrawTextLambda, are built so).
 */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, onBuildDrawCache: Function1<Any?, Any?>): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }
}
