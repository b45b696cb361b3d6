package B

/** Compose's LazyListState under the name the decompiled code uses. */
typealias E_2 = androidx.compose.foundation.lazy.LazyListState
