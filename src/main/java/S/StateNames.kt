package S

import androidx.compose.runtime.State

/** A state's value read through the Java getter name that the decompiled Kotlin calls. */
fun <T> State<T>.getValue(): T = value
