/*
 * Wraps one of two no-argument click actions, picked by the constructor that builds it. Both
 * constructors store their arguments in the same untyped fields, and invoke casts them back. The
 * Filters constructor sets kind 0 and the list constructor sets kind 1.
 */
package app.media.ui

import androidx.compose.runtime.MutableIntState
import S.Y_2
import app.ads.listeners.h
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import re.solace.solacesdk.content.accessories.Filters
import app.ui2.PendingSubmitter

/**
 * Deferred click actions; which one runs is chosen by the constructor used. Kinds 2 and 3, with
 * their constructors, are in FilterDeferredActionParts (pending/): this class throws for them.
 */
class FilterDeferredAction : Function0<Any?> {
    val kind: Int
    val value: Y_2<*>
    val state: Any?
    val callback: Any?
    val navigator: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val state = state
        val navigator = navigator
        val callback = callback
        val value = value
        when (kind) {
            // Kind 0 passes the stored filter to the navigator callback before clearing value and
            // refreshing, so the callback still receives the filter that was set.
            0 -> {
                (navigator as Function1<Any?, Any?>).invoke(state as Filters?)
                (value as Y_2<Any?>).value = null
                (callback as PendingSubmitter).refresh()
                return Unit
            }
            1 -> {
                (callback as PendingSubmitter).refresh()
                val index = (value as MutableIntState).h()
                val list = state as List<*>
                // The index wraps by list size: index 7 over 3 items picks item 1, and an empty
                // list makes the remainder throw ArithmeticException.
                val item = list[index % list.size]
                (navigator as Function1<Any?, Any?>).invoke(item)
                return Unit
            }
            else -> throw UnsupportedOperationException("FilterDeferredAction kind $kind is in FilterDeferredActionParts")
        }
    }

    constructor(callback: PendingSubmitter, navigator: Function1<*, *>, state: List<*>, value: MutableIntState) {
        kind = 1
        this.callback = callback
        this.navigator = navigator
        this.state = state
        this.value = value
    }

    constructor(navigator: Function1<*, *>, state: Filters?, callback: PendingSubmitter, value: Y_2<*>) {
        kind = 0
        this.navigator = navigator
        this.state = state
        this.callback = callback
        this.value = value
    }
}
