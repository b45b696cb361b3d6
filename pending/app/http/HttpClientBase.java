/*
 * Provides a closable coroutine scope whose engine and context are each built on first use by a
 * LazyEngineInit, with index 0 for the engine and 1 for the context. Building the context also
 * forces the engine.
 */
package app.http;

import D5.q_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.media3.n_2;

import kotlin.coroutines.CoroutineContext;

import q7.f0_2;
import q7.r_2;
import q7.x_2;

public abstract class HttpClientBase implements ClosableHttpScope {
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(HttpClientBase.class, "closed");
    private volatile int closed = 0;
    public final q_2 engineLazy = n_2.J0(new LazyEngineInit(this, 0));
    public final q_2 contextLazy = n_2.J0(new LazyEngineInit(this, 1));

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }

    @Override
    public void close() {
        int value = 0;
        // Only the caller that moves closed from 0 to 1 goes on, and every later close returns at
        // once.
        if (!closedUpdater.compareAndSet(this, value, 1))
            return;
        CoroutineContext.Element job = this.getCoroutineContext().get(x_2.m);
        r_2 cancelable = null;
        if (job instanceof r_2)
            cancelable = (r_2) job;
        // If the context holds no r_2 job, nothing further runs, but the instance still stays
        // marked closed.
        if (cancelable == null) return;
        ((f0_2) cancelable).n0();
    }
}
