/*
 * One-line extensions give short names to reading an int state, writing a long state, and the two
 * halves of a Pair; each forwards directly with no extra logic.
 */
package app.ads.listeners

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

// The Compose runtime's primitive states under the accessor letters that the decompiled lambdas
// (MultiLambda) call.

/** MutableIntState.intValue */
internal fun MutableIntState.h(): Int = intValue

/** MutableLongState.longValue = value */
internal fun MutableLongState.i(value: Long) {
    longValue = value
}

/** Pair.first and Pair.second under the letters the schema builder reads. */
internal val <A, B> Pair<A, B>.l: A get() = first
internal val <A, B> Pair<A, B>.m: B get() = second
