package androidx.compose.foundation.lazy

// The lazy list's item scope under the name the decompiled Kotlin uses (the receiver of an item's
// content lambda).
typealias a_2 = LazyItemScope
