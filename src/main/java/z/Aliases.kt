package z

// Foundation interaction types under the names the decompiled Kotlin uses.
typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource() (the foundation's factory) under the name the decompiled Kotlin calls. */
fun k_2(): k_2 = androidx.compose.foundation.interaction.MutableInteractionSource()
