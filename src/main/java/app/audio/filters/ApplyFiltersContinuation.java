/*
 * Resumption state for AudioFilterLoader.loadAudioCollection, holding a MutableRealm and two
 * further objects between suspensions. On resume it stores the result, sets the sign bit of label,
 * and calls loadAudioCollection with null and itself.
 */
package app.audio.filters;

import io.realm.kotlin.MutableRealm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ApplyFiltersContinuation extends ContinuationImpl {
    public MutableRealm L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;

    public ApplyFiltersContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AudioFilterLoader.loadAudioCollection(null, this);
    }
}
