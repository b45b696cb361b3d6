package app.events;

import app.coroutines.impl.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.channels.BufferOverflow;
import app.flows.SharedEventFlow;
import app.flows.SharedEventFlowFactory;

import kotlin.Unit;

public final class EventChannel {

    public final SharedEventFlow flow;

    /**
     * A burst of more than 16 events without collectors loses the earliest ones.
     */
    public EventChannel() {
        // No replay, 16 buffered events, oldest dropped when the buffer is full
        this.flow = SharedEventFlowFactory.create(0, 16, BufferOverflow.DROP_OLDEST, 1);
    }

    public final Object emit(Event event, Continuation continuation) {
        Object result = this.flow.emit(event, continuation);
        // Passes suspension through, otherwise reports completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Never suspends. The buffer drops the oldest event instead of refusing a new one.
     */
    public final void tryEmit(Event event) {
        this.flow.tryEmit(event);
    }
}
