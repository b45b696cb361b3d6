/*
 * Runs a two-stage animation on controller as a resumable state machine, in which step records
 * where to continue after each suspension. It sets visibleState to true, calls controller.e with
 * 0f, then calls controller.c towards 1f over a duration taken from filterSet, and finally passes
 * visibleState to a.a_2.n.
 */
package app.ads.listeners

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import S.Y_2
import kotlin.math.min
import re.solace.solacesdk.content.accessories.FilterSet
import u.E0

class FilterAnimationCoroutine(
    val controller: u.d_2<Float, *>,
    val filterSet: FilterSet,
    val visibleState: Y_2<Any?>,
    completion: Continuation<Any?>?
) : J5.j(1, completion), Function1<Any?, Any?> {
    var step = 0

    public override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Each call returns a fresh instance with step 0, so invoke always starts from the first
        // stage.
        return FilterAnimationCoroutine(controller, filterSet, visibleState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as FilterAnimationCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                m8.b_2.Y(result)
                visibleState.value = true
                val start = 0.0f
                // step is set before the call so that a resume after suspension lands in branch 1;
                // if e returns without suspending, control falls straight through to the second
                // stage.
                step = 1
                if (controller.e(this, start) == suspended) return suspended
            }
            1 -> {
                m8.b_2.Y(result)
            }
            2 -> {
                m8.b_2.Y(result)
                // This branch is reached only when c suspended and later resumed; the
                // non-suspended path calls a.a_2.n further down, so that call runs once either
                // way.
                a.a_2.n(visibleState)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val target = 1.0f
        // Animation length follows the valid range and speed, capped at 10 seconds
        val durationMillis = min(10000, (filterSet.validRangeLength / filterSet.speed).toInt())
        step = 2
        if (controller.c(target, E0(durationMillis, 0, u.D_2.c), null, this, 12) == suspended) return suspended
        a.a_2.n(visibleState)
        return Unit
    }
}
