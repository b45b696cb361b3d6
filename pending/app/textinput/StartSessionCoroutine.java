/*
 * Suspend-lambda body that replaces a session's running job. It takes the previous job out of the
 * holder's AtomicReference, then launches a SessionJobCoroutine in the given scope that receives
 * that previous job. Finally it tries to publish the new job back into the same reference. create
 * binds a fresh instance to the scope, and invoke runs create and then invokeSuspend.
 */
package app.textinput;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q7.d0_2;
import q7.t0_2;

public final class StartSessionCoroutine extends J5.j implements Function2<Object, Object, Object> {
    public Object scope;
    public final SessionJobHolder holder;

    public StartSessionCoroutine(SessionJobHolder sessionJobHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = sessionJobHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartSessionCoroutine copy = new StartSessionCoroutine(holder, continuation);
        copy.scope = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope is cast to q7.A_2, so passing a scope of another type throws
        // ClassCastException.
        return ((StartSessionCoroutine) create((q7.A_2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        q7.A_2 coroutineScope = (q7.A_2) this.scope;
        SessionJobHolder holder = this.holder;
        // Clearing the slot before launching leaves it null, so the compareAndSet below succeeds
        // only if no other caller stored a job meanwhile.
        d0_2 previousJob = (d0_2) holder.job.getAndSet(null);
        AtomicReference job = holder.job;
        t0_2 newJob = q7.C_2.y(coroutineScope, null, null, new SessionJobCoroutine(previousJob, holder, null), 3);
        // Store the new job unless another one was stored in the meantime.
        while (true) {
            boolean stored;
            if (job.compareAndSet(null, newJob)) {
                stored = true;
            } else {
                // The retry happens only when compareAndSet failed but the slot now reads null
                // again. The method returns true once newJob is stored, and false when another
                // non-null job already occupies the slot.
                if (job.get() == null) {
                    continue;
                }
                stored = false;
            }
            return stored;
        }
    }
}
