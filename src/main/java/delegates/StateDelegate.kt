package delegates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** A snapshot state holding [value], compared with [policy] (structural equality when null). */
@Suppress("UNUSED_PARAMETER")
fun <T> stateDelegate(flags: Int, value: T, policy: SnapshotMutationPolicy<T>?): MutableState<T> =
    mutableStateOf(value, policy ?: structuralEqualityPolicy())
