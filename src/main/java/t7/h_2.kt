/*
 * Implementers provide only a; emit hands every value to it, unchanged and in order.
 */
package t7

import kotlinx.coroutines.flow.FlowCollector

/** A FlowCollector as the decompiled code implements it: each value comes to [a]. */
interface h_2 : FlowCollector<Any?> {
    suspend fun a(value: Any?)

    override suspend fun emit(value: Any?) = a(value)
}
