/*
 * Resumable state for a suspending step. On resume it stores the incoming result, sets the sign
 * bit of label, and calls CollectionCard.performStep with itself as the only argument. The label's
 * lower bits stay intact, and the object holds a FilterController and an AudioRepository across
 * suspensions.
 */
package app.audio.filters;

import app.audio.AudioRepository;
import app.audio.FilterController;

import cards.CollectionCard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FilterController context;
  
    public AudioRepository processorList;

    public StepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CollectionCard.performStep(this);
    }
}
