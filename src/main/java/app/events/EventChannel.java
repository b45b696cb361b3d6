/*
 * Interaction source backed by a shared flow: emit and tryEmit push interactions into it, and
 * getInteractions exposes that same flow to collectors. With no replay, a collector sees only
 * interactions emitted after it starts collecting.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;

public final class EventChannel implements MutableInteractionSource {

    public final MutableSharedFlow<Interaction> flow;

    public EventChannel() {
        // No replay, 16 buffered events, oldest dropped when the buffer is full
        this.flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final Flow<Interaction> getInteractions() {
        return this.flow;
    }

    @Override
    public final Object emit(Interaction event, Continuation continuation) {
        // The suspend marker is passed back unchanged so the caller suspends; any other result
        // becomes Unit. Because overflow drops the oldest event, emit never waits for buffer
        // space.
        Object result = this.flow.emit(event, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean tryEmit(Interaction event) {
        // With DROP_OLDEST this does not fail on a full buffer; the oldest buffered event is
        // discarded instead.
        return this.flow.tryEmit(event);
    }
}
