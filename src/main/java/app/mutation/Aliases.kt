package app.mutation

// Compose foundation's mutation priority under the name the decompiled Kotlin uses.
typealias MutationPriority = androidx.compose.foundation.MutatePriority
