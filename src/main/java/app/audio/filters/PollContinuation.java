/*
 * State carried by TextComposable.poll across suspensions: one untyped slot and an
 * AudioRepository. On resume the received result is saved, label gets its sign bit set, and poll
 * is called again with this object alone.
 */
package app.audio.filters;

import app.audio.AudioRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.util3.TextComposable;

public final class PollContinuation extends ContinuationImpl {
    public Object L$0;
    public AudioRepository L$1;
    public Object result;
    public int label;

    public PollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return TextComposable.poll(this);
    }
}
