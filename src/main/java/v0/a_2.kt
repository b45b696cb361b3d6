/*
 * Adapts NestedScrollConnection to members Java can override. Each library member turns its Offset
 * or Velocity arguments into longs and the source into an int, calls the plain member, then
 * rebuilds the result. The fling members pass the raw continuation to n0 or u, which either return
 * an X0.o_2 at once or return the suspended marker and resume the continuation with an X0.o_2
 * later.
 */
package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Compose's [NestedScrollConnection] with the members in the shapes the decompiled Java connections
 * declare (the real members take inline classes, so their names are mangled and Java cannot
 * override them): offsets and velocities as packed longs, the source as its int (1 user input,
 * 2 side effect/fling, 3 relocate), and the pre- and post-fling taking its continuation and giving an
 * [X0.o_2]. Each real member calls its counterpart here; what a connection does not declare
 * consumes nothing.
 */
interface a_2 : NestedScrollConnection {
    /** onPreScroll(available, source): the offset consumed. */
    fun M(source: Int, available: Long): Long = 0L

    /** onPostScroll(consumed, available, source): the offset consumed. */
    fun q0(consumed: Long, available: Long, source: Int): Long = 0L

    /** onPostFling(consumed, available): the velocity consumed as an [X0.o_2], or the suspended marker. */
    fun u(consumed: Long, available: Long, continuation: Continuation<*>): Any? = X0.o_2(0L)

    /** onPreFling(available): the velocity consumed as an [X0.o_2], or the suspended marker. */
    fun n0(available: Long, continuation: Continuation<*>): Any? = X0.o_2(0L)

    /**
     * packedValue holds x and y in one long, so an override gets Offset's own bits and must return
     * a long packed the same way.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(M(source.code(), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(q0(consumed.packedValue, available.packedValue, source.code()))

    override suspend fun onPreFling(available: Velocity): Velocity {
        // If n0 returns the suspended marker, this coroutine waits until the continuation is
        // resumed; any other return value is used at once.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> {
            n0(X0.o_2.pack(available), it)
        }
        // A result of any type other than X0.o_2 throws ClassCastException here.
        return (result as X0.o_2).velocity
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> {
            u(X0.o_2.pack(consumed), X0.o_2.pack(available), it)
        }
        return (result as X0.o_2).velocity
    }
}

/**
 * Every source other than UserInput and SideEffect maps to 3.
 */
private fun NestedScrollSource.code(): Int = when (this) {
    NestedScrollSource.UserInput -> 1
    NestedScrollSource.SideEffect -> 2
    else -> 3
}
