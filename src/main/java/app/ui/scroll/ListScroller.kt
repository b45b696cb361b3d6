package app.ui.scroll

/** Compose foundation's lazy list state under the name that the decompiled scroll code uses. */
typealias ListScroller = androidx.compose.foundation.lazy.LazyListState
