package app.compose2

/** Compose foundation's scroll state under the name that the decompiled scroll lambdas use. */
typealias ScrollPosition = androidx.compose.foundation.ScrollState
