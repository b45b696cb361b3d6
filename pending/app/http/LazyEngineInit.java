/*
 * Supplies the two lazy values of HttpClientBase, chosen by index. Index 0 yields the IO
 * dispatcher, and any other index builds the context from the engine value and a fixed coroutine
 * name.
 */
package app.http;

import Q0.o_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineName;

import q7.u0_2;
import q7.w_2;
import q7.x_2;

public final class LazyEngineInit implements Function0 {
    public final HttpClientBase owner;
    public final int index;

    public LazyEngineInit(HttpClientBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HttpClientBase owner = this.owner;
        switch (this.index) {
            case 0:
                ((N4.e_2) owner).o.getClass();
                x7.e_2 defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                return kotlinx.coroutines.Dispatchers.getIO();
            default:
                // Reading engineLazy here means the engine is created before the context.
                return u0.c_2.f0(new u0_2(null), new o_2(x_2.l, 1)).plus((w_2) owner.engineLazy.getValue()).plus(new CoroutineName("ktor-okhttp-context"));
        }
    }
}
